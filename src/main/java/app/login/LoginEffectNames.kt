package app.login

import app.camera.DisplayableError
import app.errors.ErrorMessageResolver
import app.sync2.AccountResult
import app.sync2.LoginUseCase
import app.sync2.ThrowableErrorState
import com.bravenex.ralsarix.manager.UiStateHolder

/** The login use case, as the login effects call it (`vm.repository.login(...)`). */
internal val LoginViewModel.repository: LoginUseCase get() = loginUseCase

/** The error resolver that turns a failed login into the message shown. */
internal val LoginViewModel.errors: LoginErrors get() = LoginErrors(applicationErrorModel)

/** Every failed login gets a message: the mapped one, else the generic text ([ErrorMessageResolver.resolveErrorMessage]). */
internal class LoginErrors(private val resolver: ErrorMessageResolver) {
    fun resolve(throwable: Throwable): DisplayableError = resolver.resolveErrorMessage(throwable)
}

/** The dialogs and messages of the login screen. */
internal val LoginViewModel.ui: UiStateHolder get() = dialogManager

/** The failure of a login attempt. */
internal val ThrowableErrorState.exception: Throwable get() = throwable

/** Navigates on from a login's outcome ([LoginUseCase.handleLoginResult]). */
internal fun LoginUseCase.handleResult(result: Any, goToStartScreen: Boolean) =
    handleLoginResult(result as AccountResult, goToStartScreen)
