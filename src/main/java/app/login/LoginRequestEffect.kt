/*
 * Runs one login attempt for the credentials held in the view model's state and reports the
 * outcome. It marks the state as loading, calls the repository, clears the loading flag, then
 * either maps a failure to a dialog, a message or a resolved error, or on success may offer to
 * store the password before handing the result to the repository. It ends by decrementing
 * IdlingCounter.
 */
package app.login

import android.content.Context
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import auth.LoginAccepted
import auth.LoginFailure
import auth.LoginSuccess
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.network.exception.BackendApiException
import idling.IdlingCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.AppCoroutineScope

/**
 * The login request effect for the current state of the given view model
 */
class LoginRequestEffect(
    val vm: LoginViewModel,
    val ctx: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Loading is set before the request so the form can switch its content while waiting.
        vm.setState(
            vm.state.value.copy(isLoading = true)
        )

        val stateFlow = vm.state

        // Email and password are read after the loading update; copy left them unchanged.
        val email = stateFlow.value.email

        val password = stateFlow.value.password

        val result = vm.repository.login(email, password)

        // Cleared before the result is inspected, on success and failure alike.
        vm.setState(
            vm.state.value.copy(isLoading = false)
        )

        when (result) {
            is LoginFailure -> {
                val e = result.exception

                val errors = vm.errors

                val ui = vm.ui

                // Known backend error codes get fixed texts; any other code goes through
                // errors.resolve.
                if (e is BackendApiException) {
                    when (e.errorCode) {
                        "GRAPHQL_VALIDATION_FAILED" -> UiStateHolder.showDialog(
                            ui,
                            2131821079,
                            2131821080
                        )

                        "LOGIN_FAILED" -> ui.showMessage(2131822948, null)

                        "EMAIL_NOT_EXISTS" -> ui.showMessage(2131822947, null)

                        "WRONG_PASSWORD" -> ui.showMessage(2131822952, null)

                        else -> ui.showError(errors.resolve(e))
                    }
                } else {
                    val message = e.message
                    // A non-backend failure whose message contains this text shows the same dialog
                    // as GRAPHQL_VALIDATION_FAILED.
                    if (message != null && message.contains("MISSING_INSTANCEID_SERVICE")) {
                        UiStateHolder.showDialog(
                            ui,
                            2131821079,
                            2131821080
                        )
                    } else {
                        ui.showError(errors.resolve(e))
                    }
                }
            }

            is LoginSuccess, is LoginAccepted -> {
                val received = vm.savedStateHandle.get<Boolean>("credentialsReceived")
                // Offer to store the credentials unless they came from the credential manager
                if (received != true) {
                    val savedEmail = vm.state.value.email
                    val savedPassword = vm.state.value.password
                    val credentialManager = CredentialManager.create(ctx)
                    val request = CreatePasswordRequest(savedEmail, savedPassword)
                    // The store request is launched in AppCoroutineScope.INSTANCE on Main instead
                    // of in p1, so it does not share this coroutine's scope.
                    AppCoroutineScope.INSTANCE.launch(
                        Dispatchers.Main,
                        block = StorePasswordEffect(credentialManager, ctx, request)
                    )
                }

                // Called after the store request is launched, not after it finishes.
                vm.repository.handleResult(result, false)
            }
        }

        // Both result branches reach this line after their reporting steps.
        IdlingCounter.decrement()
    }
}
