/*
 * Submits the typed access code. It shows the default message, accepts the invitation by share id,
 * and decodes the returned base64 invitation with the code. It then either records an error in
 * state or navigates to the activation screen. The message is cleared on both error paths and on
 * success, but not on the early return for an unexpected result.
 */
package app.access

import app.sync2.ErrorResult
import app.sync2.InvitationError
import app.sync2.InvitationSuccess
import app.sync2.SuccessResult
import com.bravenex.ralsarix.core.dto.ManualInvitation
import com.bravenex.ralsarix.navigation.Screen

suspend fun EnterAccessCodeViewModel.submitInvitationRoutine() {
    dialogManager.showDefaultMessageState()

    val state = liveState.value
    val invitation = state.invitation

    val result = shareRepository.acceptInvitation(invitation.shareId)
    val data = when (result) {
        is ErrorResult -> {
            setState {
                copy(
                    errorMessage = result.errorMessage,
                )
            }
            dialogManager.setMessageState(null)
            return
        }

        is SuccessResult -> result.invitationData.base64Invitation
        // acceptInvitation answers with one of the two results above.
        else -> return
    }

    // the current state is read again, as it may have changed while accepting the invitation
    val decodeResult = invitationService.decodeInvitation(
        encodedInvitation = data,
        secret = liveState.value.code,
        isAdmin = liveState.value.invitation is ManualInvitation,
    )

    // Only a decode success navigates; a decode error just sets errorMessage and the screen stays.
    when (decodeResult) {
        is InvitationError -> setState {
            copy(
                errorMessage = decodeResult.errorMessage,
            )
        }

        is InvitationSuccess -> appNavigator.navigateTo(
            Screen.GetAccessActivate(
                xlInvitation = decodeResult.xlInvitation,
                invitation = liveState.value.invitation,
            )
        )
    }
    dialogManager.setMessageState(null)
}
