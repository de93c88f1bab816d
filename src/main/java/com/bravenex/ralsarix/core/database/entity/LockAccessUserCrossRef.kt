/*
 * Records one access user's link to a lock, with remote access, the user's id on the lock and its
 * level.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLUserLevel

data class LockAccessUserCrossRef(
    val accessUserId: AccessUserId,
    val lockId: LockId,
    val hasRemoteAccess: Boolean,
    val userIdOnLock: Byte,
    val level: XLUserLevel
) {
    /**
     * Empty, so that fromBackend can attach to it.
     */
    companion object Companion
}
