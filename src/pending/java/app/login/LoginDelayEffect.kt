package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Requests the focus for the first blank login field after a short delay
 */
class LoginDelayEffect(
    val state: State,
    val emailFocusRequester: L0.r_2,
    val passwordFocusRequester: L0.r_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Waits 500 ms before focusing. Only the first blank field gets focus, and nothing is
        // focused when both fields are filled.
        delay(500L)
        when {
            state.email.isBlank() -> {
                L0.r_2.b(emailFocusRequester)
            }

            state.password.isBlank() -> {
                L0.r_2.b(passwordFocusRequester)
            }
        }
    }
}
