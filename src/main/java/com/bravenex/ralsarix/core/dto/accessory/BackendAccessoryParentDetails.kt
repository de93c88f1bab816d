/*
 * Immutable value pairing an accessory id and a lock id with a device user id for each.
 */
package com.bravenex.ralsarix.core.dto.accessory

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId

/**
 * Both user ids are signed Kotlin Bytes, so each holds only -128 to 127.
 */
data class BackendAccessoryParentDetails(
    val accessoryId: AccessoryId,
    val lockId: LockId,
    val deviceUserIdOnLock: Byte,
    val deviceUserIdOnAccessory: Byte,
)
