package app.login

import app.ui2.SettingsEditLambda
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.login.TwoFactorAuthViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Sends the user's email with the stored session token, or with the given validation code if no token is stored.
 *
 * Start, success and failure are each reported through a state event. On success a
 * confirmation message is shown; on failure the error is shown.
 *
 * @param email The user's email address
 * @param password The two-factor validation code that the log-in returned
 */
internal suspend fun TwoFactorAuthViewModel.submitLogin(email: String, password: String) {
    val resendEvent = SettingsEditLambda(3)
    val resendButtonClicked = SettingsEditLambda(4)
    val resendEventFailure = SettingsEditLambda(5)

    try {
        // Sent before the request so the start is reported even when the request fails.
        sendEvent(resendEvent)
        // A stored session token takes precedence; the given code is sent only when no token is
        // stored. getOrThrow routes a failed result into the catch block.
        this.eventChannel.resendEmailCode(
            email,
            this.sessionToken ?: password
        ).getOrThrow()
        sendEvent(resendButtonClicked)
        dialogManager.show(R.string.email_code_resend_success, null)
    } catch (e: Exception) {
        // A timeout (rethrown by getOrThrow) is shown; other cancellation is passed on.
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        sendEvent(resendEventFailure)
        val displayableError = analyticsTracker.toDisplayable(e)
        dialogManager.showError(displayableError)
    }
}
