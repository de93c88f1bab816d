/*
 * Stores a named fingerprint slot on a device; accessoryId and lockId both wrap the same deviceId
 * on each read.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId

data class FingerprintEntity(
    val id: String,
    val deviceId: String,
    val fingerprintIdOnDevice: Byte,
    val name: String,
) {
    val accessoryId: AccessoryId get() = AccessoryId(deviceId)
    val lockId: LockId get() = LockId(deviceId)
}
