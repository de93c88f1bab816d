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
