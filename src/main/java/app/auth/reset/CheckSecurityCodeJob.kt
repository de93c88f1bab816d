package app.auth.reset

import app.backend.BackendRepository2
import com.bravenex.ralsarix.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun SecurityCodeViewModel.checkSecurityCode() {
    setState(liveState.value.copy(isLoading = true))
    // Timeouts count as failures; any other cancellation is propagated.
    val result: Result<Boolean> = try {
        // Catch order matters: TimeoutCancellationException is a CancellationException, so it must
        // be caught first or timeouts would propagate.
        Result.success(authRepository.get<BackendRepository2>().confirmEmail(liveState.value.email).success)
    } catch (exception: TimeoutCancellationException) {
        Result.failure(exception)
    } catch (exception: CancellationException) {
        // Rethrowing skips the final setState, leaving isLoading true.
        throw exception
    } catch (exception: Throwable) {
        Result.failure(exception)
    }
    // Only a completed call where confirmEmail returned true counts; false is reported as an error.
    if (result.getOrNull() == true) {
        dialogs.showAlertResource(R.string.An_email_has_been_sent_to_the_address_you_entered, null)
    }
    (result.exceptionOrNull() ?: IllegalStateException("Email was not sent").takeIf { result.getOrNull() == false })
        ?.let { dialogs.showServerError(errorMessage = errorMapper.resolveErrorMessage(it)) }
    // Copies the current state, keeping changes made during the call.
    setState(liveState.value.copy(isLoading = false))
}
