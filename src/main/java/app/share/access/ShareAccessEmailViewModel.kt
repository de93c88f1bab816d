/*
 * Holds the services the invitation send step uses. At construction it checks the screen arguments
 * and reads the address from the session store.
 */
package app.share.access

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.adapter.PayloadDispatcher
import app.crashlytics.CrashlyticsController
import app.errors.ErrorMessageResolver
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore

class ShareAccessEmailViewModel(
    val appNavigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    val repository: PayloadDispatcher,
    val shareAccessSession: ShareAccessSessionStore,
    val errorMapper: ErrorMessageResolver,
    val sendEmailUseCase: CrashlyticsController,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * This runs once at construction. Missing arguments throw NullPointerException, and arguments
     * of another screen type throw ClassCastException. The value is the session store's
     * lockSerial, not a field of the arguments.
     */
    val sessionEmail: String = run {
        val screen = Screen.ShareAccessEmail::class
        val args = savedStateHandle.get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments ${screen.simpleName}"
            )
        args as Screen.ShareAccessEmail

        shareAccessSession.lockSerial
    }

    /** [sessionEmail] as the invitation screen reads it (InviteScreenKt, from Java). */
    @JvmField val email: String = sessionEmail
}
