package app.access

import android.util.Base64
import app.core3.AppTaskHandler
import app.sync2.BaseState
import app.sync2.InvitationError
import app.sync2.InvitationSuccess
import app.ui3.parseInvitation

/** The error the code-entry screen shows when the entered code does not open the invitation. */
internal const val INVITATION_DECODE_ERROR = "The code does not match this invitation."

/**
 * Opens the invitation package that the backend handed out on accepting a share
 * (submitInvitationRoutine): [encodedInvitation] is its Base64 text, [secret] the code the user
 * entered, which decrypts it (parseInvitation). [isAdmin] tells a manually entered invitation
 * from one that came by link; both are opened with the code alike.
 */
internal fun AppTaskHandler.decodeInvitation(
    encodedInvitation: String,
    secret: String,
    isAdmin: Boolean,
): BaseState {
    val data = try {
        Base64.decode(encodedInvitation, Base64.DEFAULT)
    } catch (e: IllegalArgumentException) {
        return InvitationError(INVITATION_DECODE_ERROR)
    }
    // An empty package has no type byte to read.
    if (data.isEmpty()) return InvitationError(INVITATION_DECODE_ERROR)
    val invitation = parseInvitation(secret, data) ?: return InvitationError(INVITATION_DECODE_ERROR)
    return InvitationSuccess(invitation)
}
