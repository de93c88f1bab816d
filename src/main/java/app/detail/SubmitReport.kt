/*
 * Sends the form's report. It shows a default message, reads the state once and sends it through
 * the report repository. It then clears the message and either pops the screen on success or shows
 * an internet-error alert on failure.
 */
package app.detail

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.UiStateHolder

suspend fun submitReport(viewModel: ReportViewModel, topic: ReportType) {
    UiStateHolder.showDefaultMessage(viewModel.dialogManager)
    val state = viewModel.liveState.value
    val affectedDevices = state.affectedDevices
    val feedback = state.feedback
    val attachments = state.attachments
    // Contact values go only with their toggle on; with phone off, number and preferred times are
    // both sent as null even if filled in.
    val contactEmail = if (state.contactViaEmail) state.email else null
    val contactPhone = if (state.contactViaPhone) state.phoneNumber else null
    val contactPhoneTimes = if (state.contactViaPhone) state.preferredTimes else null
    val contactName = state.name

    val result = viewModel.reportsUseCase.sendReport(
        topic = topic,
        serialNumbers = affectedDevices,
        feedback = feedback,
        attachments = attachments,
        contactEmail = contactEmail,
        contactPhone = contactPhone,
        contactPhoneTimes = contactPhoneTimes,
        contactName = contactName
    )
    viewModel.dialogManager.setMessageState(null)
    result.onSuccess {
        viewModel.appNavigator.dispatchPop(null)
    }.onFailure {
        viewModel.dialogManager.showAlertResource(
            R.string.generic_internet_error,
            null
        )
    }
}
