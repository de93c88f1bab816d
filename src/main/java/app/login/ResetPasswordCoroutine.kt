/*
 * Sets loading, then sends the new password together with the pin from current state to the
 * repository's fetchCredentials. On success it clears loading and navigates to ResetPassword with
 * the returned token. Any failure clears loading and maps to a LoginError: the backend code
 * UNKNOWN_CODE gives InvalidCode, CODE_EXPIRED gives SessionExpired, and any other exception gives
 * CheckInternet.
 */
package app.login

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.screen.login.TwoFactorAuthViewModel
import app.zalmerix.repository
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun resetPasswordCoroutine(
        viewModel: TwoFactorAuthViewModel,
        newPassword: String,
    ) {
        viewModel.updateState { copy(isLoading = true) }

        try {
            // The pin is read from liveState at call time, so it must already be in state before
            // this runs.
            val token = viewModel.resultStore.repository.fetchCredentials(
                newPassword,
                viewModel.liveState.value.pin
            )
            viewModel.updateState { copy(isLoading = false) }
            viewModel.appNavigator.navigate(
                Screen.ResetPassword(newPassword, token)
            )
        } catch (e: Exception) {
            // Cancellation is rethrown after loading is cleared so the coroutine still cancels.
            // Without this, the broad Exception catch would swallow it and set CheckInternet.
            if (e is CancellationException) {
                viewModel.setState(viewModel.liveState.value.copy(isLoading = false))
                throw e
            }
            when {
                e is BackendApiException &&  e.errorCode == "UNKNOWN_CODE" ->
                    viewModel.setState(
                        viewModel.liveState.value.copy(
                            error = LoginError.InvalidCode,
                            isLoading = false
                        )
                    )

                e is BackendApiException &&  e.errorCode == "CODE_EXPIRED" ->
                    viewModel.setState(
                        viewModel.liveState.value.copy(
                            error = LoginError.SessionExpired,
                            isLoading = false
                        )
                    )

                else -> viewModel.setState(
                    viewModel.liveState.value.copy(
                        error = LoginError.CheckInternet,
                        isLoading = false
                    )
                )
            }
        }
    }
