package com.bravenex.ralsarix.activity

import app.sync2.ErrorResult
import app.sync2.InvitationAcceptor
import app.sync2.SuccessResult
import com.bravenex.ralsarix.core.dto.Invitation

/**
 * Accepts an invitation link (the intent handler's Invitation result): the backend hands out the
 * invitation's data for its share id (InvitationAcceptor's invitationRepository), which is then
 * decoded and opened; a refusal shows the backend's message.
 */
internal suspend fun InvitationAcceptor.acceptInvitation(invitation: Invitation) {
    when (val result = invitationRepository.acceptInvitation(invitation.shareId)) {
        is SuccessResult -> acceptInvitation(invitation, result.invitationData)
        is ErrorResult -> dialogManager.showAlertMessage(result.errorMessage, null)
        else -> Unit
    }
}

/** The PIN reset link's code check as the intent handler reads it: valid or not, and the backend's message. */
internal class CheckCodeResult(val success: Boolean, val message: String?)

/** Checks a PIN reset link's code at the backend, which answers only whether it is valid (no message). */
internal suspend fun app.sync2.PinManager.checkCode(code: String): Result<CheckCodeResult> =
    checkPinResetCode(code).map { CheckCodeResult(it, null) }
