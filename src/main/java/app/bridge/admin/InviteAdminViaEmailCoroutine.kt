/*
 * Invites an admin by the typed e-mail for the bridge in the state. The call runs behind the
 * default message, and success navigates to BridgeAdminInvited.
 */
package app.bridge.admin

import app.navigation.PopExtras
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.network.exception.BackendApiException

suspend fun InviteAdminViaEmailViewModel.inviteAdminViaEmailCoroutine() {
    UiStateHolder.showDefaultMessage(dialogManager)
    val state = liveState.value
    val result = inviteRepository.shareRalnoRix(state.bridgeDto.id, state.email)
    dialogManager.setMessageState(null)
    result.onSuccess {
        // Unlike the pick-from-list flow, no id or first name is passed and the last flag is true.
        appNavigator.navigateToWithPopExtras(
            route = Screen.BridgeAdminInvited(liveState.value.bridgeDto, null, null, true),
            popExtras = PopExtras(Screen.BridgeAdmins::class, inclusive = false)
        )
    }.onFailure {
        // Only this backend code sets isAdminAlreadyInvited. Any other failure, including other
        // backend error codes, shows the generic share_access_failure alert. The flag is not reset
        // here.
        if (it is BackendApiException && it.errorCode == "USER_ALREADY_CONNECTED") {
            setState(liveState.value.copy(isAdminAlreadyInvited = true))
        } else {
            dialogManager.showAlertResource(R.string.share_access_failure, null)
        }
    }
}
