/*
 * Waits briefly, checks the email against the shared pattern, asks the backend whether it is
 * available, and posts the outcome to the view model as a state.
 */
package app.registration

import app.validation.Validators
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay

class EmailAvailabilityCheck(val email: String, val viewModel: AccountSetupViewModel) {
    suspend fun run() {
        delay(500L)

        val emailValid = Validators.emailPattern.matches(email)
        if (!emailValid) {
            viewModel.updateState(EmailAvailabilityError)
            return
        }

        // Any failure except a plain cancellation counts as "not available".
        val emailAvailableResult = try {
            viewModel.services.backend.fetchStatus(email)
        } catch (e: TimeoutCancellationException) {
            false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }

        viewModel.updateState(EmailAvailabilityChecked(emailAvailableResult))
    }
}
