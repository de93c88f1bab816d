/*
 * Decodes the base64 invitation payload returned after acceptance. On success it opens the
 * activation screen with the decoded invitation alongside the original one; otherwise it shows the
 * decoder's error message as an alert.
 */
package app.sync2

import app.decoder.InvitationDecoder
import app.access.decodeInvitation
import app.ralsarix.sync.SyncWorker
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.core.dto.Invitation
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.usecase.InvitationData

class InvitationAcceptor(
    val invitationRepository: SyncWorker,
    val appNavigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    private val invitationDecoder: InvitationDecoder
) {
    suspend fun acceptInvitation(invitation: Invitation, invitationData: InvitationData) {
        when (val result = invitationDecoder.decodeInvitation(invitationData.base64Invitation, "0000", true)) {
            is InvitationSuccess -> appNavigator.navigateTo(
                Screen.GetAccessActivate(result.xlInvitation, invitation)
            )
            is InvitationError -> {
                // The null second argument matches the job's error path, so both kinds of failure
                // raise the alert the same way.
                dialogManager.showAlertMessage(result.errorMessage, null)
            }
        }
    }
}
