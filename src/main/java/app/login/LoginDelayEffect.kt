/*
 * Waits 500 ms, then focuses the email field if the email is blank, otherwise the password field
 * if the password is blank; when both hold text, neither requester is called.
 */
package app.login

import androidx.compose.ui.focus.FocusRequester
import app.login.LoginState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Requests the focus for the first blank login field after a short delay
 */
class LoginDelayEffect(
    val state: LoginState,
    val emailFocusRequester: FocusRequester,
    val passwordFocusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        delay(500L)
        when {
            state.email.isBlank() -> {
                emailFocusRequester.requestFocus()
            }

            // Reached only when the email is not blank.
            state.password.isBlank() -> {
                passwordFocusRequester.requestFocus()
            }
        }
    }
}
