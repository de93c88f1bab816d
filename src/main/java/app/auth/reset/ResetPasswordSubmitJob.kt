/*
 * Sends the new password along with the stored email and reset code. It then either shows a
 * failure alert or hands the result to the login flow.
 */
package app.auth.reset

import app.sync2.AccountSuccessResult
import app.sync2.AccountResult
import app.sync2.ThrowableErrorState
import app.sync2.TwoFactorRequirement
import com.bravenex.ralsarix.R

internal suspend fun ResetPasswordViewModel.submitPasswordReset() {
    dialogs.showMessage(R.string.Please_wait___)
    val state: ResetPasswordState = liveState.value
    val result: AccountResult = passwordRepository.resetPassword(
        email = state.email,
        code = state.passwordResetCode,
        newPassword = state.password.value,
    )
    // The wait message is cleared before branching, so it does not remain over the alert or the
    // next screen.
    dialogs.setMessageState(null)
    // Two-factor and success results both go to handleLoginResult, with goToStartScreen set.
    when (result) {
        is ThrowableErrorState -> dialogs.showAlertResource(R.string.failed_to_reset_password, null)
        is TwoFactorRequirement,
        is AccountSuccessResult ->
            navigator.handleLoginResult(loginResult = result, goToStartScreen = true)
    }
}
