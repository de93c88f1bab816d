package app.access

import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.LockId

/**
 * AccessResult variant pairing the device's id and name with the hasAccess flag.
 */
internal data class AccessSuccess(
    val deviceId: DeviceId,
    val deviceName: String,
    val hasAccess: Boolean,
) : AccessResult {
    /** The result as InvitationPairingService builds it: the paired lock's id, and whether the user owns it. */
    constructor(lockId: LockId, deviceName: String, isOwned: Boolean) : this(lockId as DeviceId, deviceName, isOwned)
}
