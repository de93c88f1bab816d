/*
 * Holds the forgot-password screen state together with the repository, navigator and dialog holder
 * that CheckEmailCoroutine uses; its initial state comes from the screen arguments in the
 * SavedStateHandle.
 */
package app.auth.reset

import androidx.lifecycle.SavedStateHandle
import app.backend.BackendRepository2
import app.navigation.ScreenNavigator
import app.validation.Validators
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

class ForgotPasswordViewModel(
    val repository: BackendRepository2,
    val navigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    savedStateHandle: SavedStateHandle
) : StateViewModel<ForgotPasswordState>(savedStateHandle.destinationArguments()) {

    companion object {
        private fun SavedStateHandle.destinationArguments(): ForgotPasswordState {
            // Missing arguments fail with NullPointerException and arguments of another screen
            // with ClassCastException, both while the view model is being built.
            val args = get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $this does not have screen arguments ${Screen.ForgotPassword::class.simpleName}"
                )
            args as Screen.ForgotPassword //check if it is correct args type - if it's not, ClassCastException is thrown
            // A prefilled address that matches the e-mail pattern lets the form continue at once.
            return ForgotPasswordState(
                email = args.email,
                canContinue = Validators.emailPattern.matches(args.email),
                isLoading = false
            )
        }
    }
}
