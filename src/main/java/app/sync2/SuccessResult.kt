/*
 * Pending action result holding invitation data, printed as Success(invitationData=...).
 */
package app.sync2

import com.bravenex.ralsarix.usecase.InvitationData

data class SuccessResult(val invitationData: InvitationData) : PendingAction {
    override fun toString(): String = "Success(invitationData=$invitationData)"
}
