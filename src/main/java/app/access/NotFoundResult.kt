package app.access

import com.bravenex.xlockprotocol.dto.XLSerial

/**
 * Keeps the cause with both an invitation and a generic message.
 */
data class NotFoundResult(
    val throwable: Exception,
    val xlSerial: XLSerial,
    val invitationErrorMessage: String,
    val genericErrorMessage: String,
) : LookupResult()
{
    /**
     * The failed invitation pairing as pairInvitationContinuation builds it: the invitation's serial
     * (the Bluetooth name scanned for, [id]) and the two resolved error messages.
     */
    constructor(cause: Exception, id: String, errorField1: String, errorField2: String) :
        this(cause, XLSerial(id), errorField1, errorField2)
}
