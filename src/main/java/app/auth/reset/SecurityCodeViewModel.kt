package app.auth.reset

import androidx.lifecycle.SavedStateHandle
import app.errors.ErrorMessageResolver
import app.navigation.ScreenNavigator
import app.util.Holder
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

/**
 * This is the security-code screen's view model. Its state starts with the email from the saved
 * arguments, an empty code, loading off and no error. The check and submit jobs read its
 * repository, navigator, dialogs and error mapper.
 */
internal class SecurityCodeViewModel(
    internal val authRepository: Holder,
    internal val navigator: ScreenNavigator,
    internal val dialogs: UiStateHolder,
    savedStateHandle: SavedStateHandle,
    internal val errorMapper: ErrorMessageResolver,
) : StateViewModel<SecurityCodeState>(initialState = run {
    /**
     * Throws NullPointerException when the arguments are absent, and ClassCastException when they
     * are not Screen.SecurityCode.
     */
    val screenArguments = (savedStateHandle.get<Any?>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException("savedStateHandle $savedStateHandle does not have screen arguments ${Screen.SecurityCode::class.simpleName}")) as Screen.SecurityCode
    SecurityCodeState(screenArguments.email, "", false, null)
}) {
    companion object
}
