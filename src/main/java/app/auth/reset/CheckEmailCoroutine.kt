/*
 * Sends the reset request for one e-mail address. It marks the state as loading and asks the
 * repository to confirm the address. It then clears loading and either opens the check-email
 * screen or shows a not-sent alert.
 */
package app.auth.reset

import timber.log.Timber

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.pin.CheckEmailViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive

class CheckEmailCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val email: String,
) {
    suspend fun run(o: CoroutineScope) {

        viewModel.setState { copy(isLoading = true) }

        val result: Result<Boolean> = try {
            Result.success(viewModel.repository.confirmEmail(email).success)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        result.exceptionOrNull()?.let { Timber.e(it) }
        val sent = result.getOrDefault(false)

        viewModel.setState { copy(isLoading = false) }

        // Throws if the scope was cancelled meanwhile, so no navigation or dialog follows.
        o.ensureActive()

        if (sent) {
            viewModel.navigator.navigateTo(Screen.CheckEmail(
                email,
                CheckEmailViewModel.Scenario.PasswordReset))
        } else {
            viewModel.dialogManager.showAlertResource(
                R.string.title_email_not_sent,
                R.string.message_email_not_sent
            )
        }
    }
}
