/*
 * Routes an invitation by its kind: email invitations are accepted remotely by share id, and
 * manual ones open the code-entry screen.
 */
package app.sync2

import com.bravenex.ralsarix.core.dto.EmailInvitation
import com.bravenex.ralsarix.core.dto.Invitation
import com.bravenex.ralsarix.core.dto.ManualInvitation
import com.bravenex.ralsarix.navigation.Screen

class AcceptInvitationJob(
    private val invitation: Invitation,
    private val acceptor: InvitationAcceptor
) {
    suspend fun run() {
        when (invitation) {
            is EmailInvitation -> {
                val shareId = invitation.shareId
                // Only a success result reaches the acceptor's decode step; an error stops here
                // with an alert and no navigation.
                when (val result = acceptor.invitationRepository.acceptInvitation(shareId)) {
                    is SuccessResult -> acceptor.acceptInvitation(invitation, result.invitationData)
                    is ErrorResult -> acceptor.dialogManager.showAlertMessage(result.errorMessage, null)
                }
            }
            is ManualInvitation -> {
                acceptor.appNavigator.navigateTo(Screen.GetAccessEnterCode(invitation))
            }
        }
    }
}
