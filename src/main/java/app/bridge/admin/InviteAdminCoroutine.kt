/*
 * Invites an admin by e-mail from AddBridgeAdminViewModel. The default message stays up while
 * shareRalnoRix runs for the bridge id. On success the user goes to BridgeAdminInvited, and a
 * failure shows a resolved server error.
 */
package app.bridge.admin

import app.navigation.PopExtras
import com.bravenex.ralsarix.core.dto.user.BasicAccessUser
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen

suspend fun AddBridgeAdminViewModel.inviteAdminCoroutine(email: String, currentUser: BasicAccessUser) {
    UiStateHolder.showDefaultMessage(dialogManager)
    val result = invitationRepository.shareRalnoRix(liveState.value.bridge.id, email)
    // The message is cleared before the result is examined, so neither branch leaves it showing.
    dialogManager.setMessageState(null)
    result.onSuccess {
        // State is read after the call returns, so myId reflects the latest settings emission.
        val state = liveState.value
        appNavigator.navigateToWithPopExtras(
            screen = Screen.BridgeAdminInvited(state.bridge, state.myId, currentUser.firstName, false),
            popExtras = PopExtras(Screen.BridgeAdmins::class, inclusive = false)
        )
    }.onFailure { err: Throwable ->
        val errorId = errorMapper.resolveErrorMessage(err)
        dialogManager.showServerError(errorId)
    }
}
