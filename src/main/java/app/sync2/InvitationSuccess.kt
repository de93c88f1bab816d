/*
 * Holds a successful decode result whose equality, hash and string form depend solely on the
 * decoded invitation, so two results with equal invitations compare equal.
 */
package app.sync2

import com.bravenex.xlockprotocol.dto.XLInvitation

class InvitationSuccess(val xlInvitation: XLInvitation) : BaseState() {
    /** The decoded invitation, under the name the code-entry screen reads. */
    val invitation: XLInvitation get() = xlInvitation

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvitationSuccess) return false

        if (xlInvitation != other.xlInvitation) return false

        return true
    }

    override fun hashCode(): Int {
        return xlInvitation.hashCode()
    }

    override fun toString(): String {
        // The text starts with Success, not with the class name.
        return "Success(xlInvitation=$xlInvitation)"
    }
}
