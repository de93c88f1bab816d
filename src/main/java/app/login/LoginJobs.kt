package app.login

import app.sync2.AccountResult
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The log-in form's edit of a field (ViewModelActionRef case 19, kind 0: the e-mail). */
class LoginStateReducer(private val value: String, private val kind: Int) : (LoginState) -> LoginState {
    override fun invoke(state: LoginState): LoginState = state.copy(email = value)
}

/** The account result a log-in call returned (a Result boxed as Any), or null on failure. */
private fun accountResultOf(result: Any?): AccountResult? =
    ((result as? Result<*>)?.getOrNull() ?: result) as? AccountResult

/**
 * The two-factor log-in (ViewModelActionRef case 20): logs in with [email], [password] and the
 * [validationCode], the form showing progress meanwhile; a result goes where the log-in's result
 * sends it (home, or two-factor once more).
 */
class TwoFactorLoginJob(
    val viewModel: LoginViewModel,
    val password: String,
    val email: String,
    val validationCode: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(viewModel.liveState.value.copy(isLoading = true))
        val result = viewModel.loginUseCase.loginWithTwoFactor(email, password, validationCode)
        viewModel.setState(viewModel.liveState.value.copy(isLoading = false))
        accountResultOf(result)?.let { viewModel.loginUseCase.handleLoginResult(it, false) }
    }
}

/**
 * After a password reset the two-factor step has no password to send (ViewModelActionRef case 20):
 * the log-in form opens again with [email] filled in.
 */
class PasswordResetLoginJob(
    val viewModel: LoginViewModel,
    val email: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState(viewModel.liveState.value.copy(email = email, password = "", isLoading = false))
        viewModel.navigator.navigate(Screen.Login(false))
    }
}

/**
 * The code the user typed on the two-factor page (ViewModelActionRef case 21): logs in with the
 * form's e-mail and password and this [code].
 */
class VerifyCodeJob(
    val viewModel: LoginViewModel,
    val code: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.liveState.value
        TwoFactorLoginJob(viewModel, state.password, state.email, code, null).invoke(scope)
    }
}
