/*
 * Holds the confirm-email screen's VerificationState, which starts with no preview code, an empty
 * code and the preview hidden. It reads its screen arguments from the SavedStateHandle once, at
 * construction. EmailSubmitJob uses its dialogManager, emailService, userId and
 * getSanitizedAddress, and calls setState on it.
 */
package app.registration

import app.adapter.ObjectAdapter
import androidx.lifecycle.SavedStateHandle
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import app.sync2.LoginUseCase
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel

public class ConfirmEmailViewModel(
    public val navigator: LoginUseCase,
    public val appNavigator: ScreenNavigator,
    public val dialogManager: UiStateHolder,
    public val emailService: ObjectAdapter,
    savedStateHandle: SavedStateHandle
) : StateViewModel<VerificationState>(VerificationState(
        previewCode = null,
        code = "",
        showPreview = false)) {
    public val userId: String
    public val locale: String
    public var getSanitizedAddress: String
    init {
        // The arguments sit under a fixed key. If they are missing, a NullPointerException naming
        // the handle is thrown. A value of another type fails the cast below with
        // ClassCastException.
        val arguments: Any? = savedStateHandle.get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        if (arguments == null) throw NullPointerException("savedStateHandle " + savedStateHandle + " does not have screen arguments " + Screen.ConfirmEmail::class.simpleName)
        val args = arguments as Screen.ConfirmEmail
        // userId comes from the argument's email, locale from its password, and
        // getSanitizedAddress from its validationCode. Only getSanitizedAddress can be reassigned
        // later.
        userId = args.email
        locale = args.password
        getSanitizedAddress = args.validationCode
    }
}
