/*
 * Stores one fingerprint action row for a device; the same deviceId string backs both accessoryId
 * and lockId, and each is built fresh on every read.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLFingerprintAction

data class FingerprintActionEntity(
    val id: String,
    val deviceId: String,
    val fingerprintId: String,
    val userIdOnDevice: Byte,
    val actionRaw: Byte,
) {
    val accessoryId: AccessoryId get() = AccessoryId(deviceId)
    val lockId: LockId get() = LockId(deviceId)

    /**
     * Only raw codes 1 to 3 decode; any other byte, such as 0 or 4, gives null, so callers must
     * handle a missing action.
     */
    val action: XLFingerprintAction? get() = when (actionRaw.toInt()) {
        1 -> XLFingerprintAction.Open
        2 -> XLFingerprintAction.Close
        3 -> XLFingerprintAction.Advertise
        else -> null
    }
}
