/*
 * Exchanges the email and the entered security code for a reset-password code, then opens the
 * reset screen with that code. Any exception turns loading off and sets an error: expired or
 * unknown codes map to InvalidCode, and every other failure maps to CheckInternet.
 */
package app.auth.reset

import app.backend.BackendRepository2
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.network.exception.BackendApiException
import timber.log.Timber

internal suspend fun SecurityCodeViewModel.submitSecurityCode() {
    try {
        setState(liveState.value.copy(isLoading = true))
        val email: String = liveState.value.email
        val securityCode: String = liveState.value.code
        val accountApiService = authRepository.get<BackendRepository2>()
        val resetPasswordCode: String = accountApiService.fetchCredentials(email, securityCode)
        // Loading is cleared before navigating. The email passed on is read again from the current
        // state.
        setState(liveState.value.copy(isLoading = false))
        navigator.navigateTo(Screen.ResetPassword(liveState.value.email, resetPasswordCode))
    } catch (exception: Exception) {
            Timber.d(exception)
            // Only BackendApiException carries an errorCode. Other exception types fall through to
            // CheckInternet.
            if (exception is BackendApiException) {
                when (exception.errorCode) {
                    "CODE_EXPIRED", "UNKNOWN_CODE" -> {
                        setState(liveState.value.copy(isLoading = false, error = SecurityCodeError.InvalidCode))
                    }
                    else -> {
                        setState(liveState.value.copy(isLoading = false, error = SecurityCodeError.CheckInternet))
                    }
                }
            } else {
                setState(liveState.value.copy(isLoading = false, error = SecurityCodeError.CheckInternet))
            }
        }
}
