/*
 * Holds InviteAdminViaEmailState, taking the bridge from the screen arguments and starting with an
 * empty e-mail and the already-invited flag false. The public navigator, dialog manager and invite
 * client are read by inviteAdminViaEmailCoroutine.
 */
package app.bridge.admin

import androidx.lifecycle.SavedStateHandle
import app.crashlytics.CrashlyticsController
import app.navigation.ScreenNavigator
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

class InviteAdminViaEmailViewModel(
    val appNavigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    val inviteRepository: CrashlyticsController,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<InviteAdminViaEmailState>(
    initialState = InviteAdminViaEmailState(
        bridgeDto = savedStateHandle.screenArgs().obteLioDto,
        email = "",
        isAdminAlreadyInvited = false
    )
) {
    companion object {
        private fun SavedStateHandle.screenArgs(): Screen.BridgeAdminInviteViaEmail {
            // The arguments are read while the initial state is built. A missing key throws
            // NullPointerException with the expected screen name, and another type fails the cast
            // below.
            val args = get<Any>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $this does not have screen arguments ${Screen.BridgeAdminInviteViaEmail::class.simpleName}"
                )
            return args as Screen.BridgeAdminInviteViaEmail
        }
    }
}
