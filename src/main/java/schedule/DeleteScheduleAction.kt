/*
 * Deletes the schedule held in the view model's live state through the contract, showing the
 * default message while the call runs and clearing it once the call returns. A successful result
 * pops the screen. A failure is logged, then answered with the not-connected error dialog or a
 * generic delete alert. The class is itself a suspend function of a coroutine scope, so it can be
 * handed straight to a launcher, and it forwards to the argument-free invoke.
 */
package schedule

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration
import com.bravenex.xlock.exception.NotConnectedException
import timber.log.Timber

internal class DeleteScheduleAction(private val viewModel: ScheduleViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form its launchers create: the view model and the decompiled completion (always null, unused). */
    constructor(viewModel: ScheduleViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /** The action as a launch block. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val dialogManager = viewModel.dialogManager
        UiStateHolder.showDefaultMessage(dialogManager)
        val contract = viewModel.scheduleFragmentContractHolder.getContract()
        val value = viewModel.getLiveState().value
        // The second argument is true only in the EditSchedule configuration, so any other
        // configuration deletes with false.
        val deleteScheduleResult =
            contract.deleteSchedule(
                value.scheduleEntity,
                value.configuration == ScheduleUIConfiguration.EditSchedule,
            )
        // The message is cleared before either branch runs, so it disappears on success and on
        // failure alike.
        dialogManager.setMessageState(null)
        if (deleteScheduleResult.isSuccess) {
            viewModel.appNavigator.dispatchPop(null)
        }

        if (deleteScheduleResult.exceptionOrNull() != null) {
            Timber.e(deleteScheduleResult.exceptionOrNull(), "Failed to delete schedule")
            // NotConnectedException gets its own title and message; every other exception falls
            // through to the delete alert.
            if (deleteScheduleResult.exceptionOrNull() is NotConnectedException) {
                UiStateHolder.showErrorDialog(
                    dialogManager,
                    R.string.devices_lock_access_overview_notConnected_description_title,
                    R.string.devices_lock_access_overview_notConnected_description_message,
                )
            } else {
                dialogManager.showAlertResource(
                    R.string.devices_lock_access_deleteCode_alert_error,
                    null,
                )
            }
        }
    }
}
