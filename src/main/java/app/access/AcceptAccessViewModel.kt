/*
 * Holds the dependencies and state of the invitation screen: the screen arguments, read once from
 * saved state when the view model is built, and a loading flag that the coroutine extensions in
 * this package set around their requests.
 */
package app.access

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.backend.BackendRepository
import app.errors.ErrorMessageResolver
import app.sync2.InvitationAcceptor
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

class AcceptAccessViewModel(
    val repository: InvitationAcceptor,
    val apiClient: BackendRepository,
    val appNavigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    val errorMapper: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Construction fails with NullPointerException when the arguments key is missing, and the cast
     * throws ClassCastException for any other Screen type.
     */
    val screen: Screen.GetAccessAcceptInvitation =
        (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle " + savedStateHandle + " does not have screen arguments " +
                    Screen.GetAccessAcceptInvitation::class.simpleName,
            )) as Screen.GetAccessAcceptInvitation

    /** Whether a request is currently running. */
    val loading: MutableState<Boolean> = mutableStateOf(false)
}
