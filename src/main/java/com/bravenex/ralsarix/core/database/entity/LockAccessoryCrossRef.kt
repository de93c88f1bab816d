/*
 * Links an accessory to a lock, holding the device's user id on each side of the link.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId

data class LockAccessoryCrossRef(
    val accessoryId: AccessoryId,
    val lockId: LockId,
    val deviceUserIdOnLock: Byte,
    val deviceUserIdOnAccessory: Byte,
)
