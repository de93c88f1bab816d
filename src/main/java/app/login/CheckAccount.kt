/*
 * Confirms the email through the backend held in resultStore, then sends a state event and a
 * success message; failures other than cancellation are converted and shown as errors.
 */
package app.login

import app.backend.BackendRepository2
import app.ui2.SettingsEditLambda
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.login.TwoFactorAuthViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun TwoFactorAuthViewModel.checkAccount(
    email: String
) {
    try {
        (resultStore.value as BackendRepository2).confirmEmail(email)
        sendEvent(SettingsEditLambda(6))
        dialogManager.show(R.string.email_code_resend_success, null)
    } catch (e: CancellationException) {
        // Rethrowing lets cancellation, timeouts included, stop the coroutine instead of being
        // shown as an error.
        throw e
    } catch (e: Exception) {
        val displayableError = analyticsTracker.toDisplayable(e)
        dialogManager.showError(displayableError)
    }
}
