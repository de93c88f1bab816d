/*
 * Runs the password-reset step: asks the repository to confirm the e-mail from the screen
 * arguments, then navigates to two-factor auth set up for after a password reset. A failure in
 * either step shows a generic try-again alert; a failed confirmation stops before navigating.
 */
package app.zalmerix

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.login.TwoFactorAuthConfig
import kotlin.coroutines.cancellation.CancellationException

class ResetNavigationAction(
    private val viewModel: ZalmeRixViewModel
) {
    suspend operator fun invoke() {
        try {
            viewModel.flow.repository.confirmEmail(
                email = viewModel.zalmeRix.email
            )
        } catch (e: CancellationException) {
            // Rethrown so cancelling the coroutine still stops it instead of ending in the general
            // handler below.
            throw e
        } catch (e: Exception) {
            viewModel.dialogManager.showAlertResource(
                message = R.string.error_please_try_again_later,
                null
            )
            return
        }

        try {
            Screen.TwoFactorAuth(
                TwoFactorAuthConfig.AfterPasswordReset(
                    email = viewModel.zalmeRix.email
                )
            ).also {
                viewModel.navigator.navigateTo(it)
            }
        } catch (e: Exception) {
            viewModel.dialogManager.showAlertResource(
                message = R.string.error_please_try_again_later,
                null
            )
        }

    }
}
