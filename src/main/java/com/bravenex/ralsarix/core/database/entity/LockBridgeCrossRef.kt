/*
 * Links a lock to a bridge, with the bridge's user id on that lock.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId

data class LockBridgeCrossRef(
    val lockId: LockId,
    val bridgeId: BridgeId,
    val bridgeUserOnLockId: Byte,
)
