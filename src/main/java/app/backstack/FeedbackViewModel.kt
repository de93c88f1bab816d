/*
 * Drives the feedback form. The change handlers copy each edit into the held FeedbackState.
 * onSendFeedback reads that state, adds the stored first name and sends it as an improvement
 * report, calling showProgress first and setMessageState(null) after the call returns. A
 * successful result sets feedbackSent, and a result with an exception shows an alert resource.
 * onBack pops the back stack.
 */
package app.backstack

import androidx.lifecycle.viewModelScope
import app.detail.ReportType
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.sync2.ReportRepository
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.UiStateHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val reportsUseCase: ReportRepository,
    private val navigator: ScreenNavigator,
    private val dialogManager: UiStateHolder,
    private val appSettingsStore: SettingsRepository
) : StateViewModel<FeedbackState>(FeedbackState()) {

    fun onSendFeedback() {
        viewModelScope.launch {
            // Reads the state once the coroutine runs, so edits made while the report is in flight
            // are not sent.
            val reportData = liveState.value
            val text = reportData.feedback
            // The e-mail is only sent when a reply was requested and an address was entered
            val email = reportData.email.takeIf { reportData.reply && it.isNotBlank() }
            dialogManager.showProgress()
            val settings = appSettingsStore.fetchSettings()
            val user = settings.firstName
            val request = reportsUseCase.sendReport(
                reportType = ReportType.Improvement,
                selectedHazards = listOf(),
                additionalText = text,
                imageBreakUrls = listOf(),
                optionalEmail = email, 
                reportQuality = null, 
                null,
                accessName = user
            )
            dialogManager.setMessageState(null)
            // Copies the current state, not the earlier snapshot, so edits made during sending are
            // kept.
            if (request.isSuccess)
                setState(liveState.value.copy(feedbackSent = true))
            if (request.exceptionOrNull() != null) {
                dialogManager.showAlertResource(R.string.report_send_alert, null)
            }
        }
    }

    /**
     * Each handler replaces one field through copy, leaving the others and feedbackSent unchanged.
     */
    fun onFeedbackChanged(text: String) = setState { copy(feedback = text) }

    fun onEmailChanged(text: String) = setState { copy(email = text) }

    fun onReplyChanged(reply: Boolean) = setState { copy(reply = reply) }

    fun onBack() = navigator.popBackStack()
}
