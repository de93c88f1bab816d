/*
 * Builds the reset screen's view model. Its initial state comes from the screen arguments saved
 * under the default arguments key.
 */
package app.auth.reset

import androidx.lifecycle.SavedStateHandle
import app.navigation.ScreenNavigator
import app.sync2.AccessoryActivator
import app.sync2.LoginUseCase
import app.validation.FieldInfo
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

internal class ResetPasswordViewModel(
    internal val passwordRepository: AccessoryActivator,
    internal val navigator: LoginUseCase,
    appNavigator: ScreenNavigator,
    internal val dialogs: UiStateHolder,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<ResetPasswordState>(
    initialState = run {
        /**
         * Missing arguments throw a NullPointerException that names the handle. An argument of
         * another type fails the cast with a ClassCastException.
         */
        val screenArguments = (savedStateHandle.get<Any?>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException("savedStateHandle $savedStateHandle does not have screen arguments ${Screen.ResetPassword::class.simpleName}")) as Screen.ResetPassword
        /**
         * Only the email and the reset code come from the arguments. Both password fields start as
         * default FieldInfo objects.
         */
        ResetPasswordState(
            screenArguments.email, screenArguments.resetPasswordCode, FieldInfo(), FieldInfo()
        )
    }
)
