package app.sync2

import com.bravenex.ralsarix.core.database.LockId

/**
 * A lock just added to the account and stored: its id, the name it got and whether the backend
 * holds its keycard (QR code).
 */
data class AddDeviceResult(
    val lockId: LockId,
    val name: String,
    val hasKeycardSaved: Boolean
)
