/*
 * Builds a LockAccessUserCrossRef from a backend AccessUser for a given lock, converting its
 * permission through ConfigureLockBlock.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import app.database.ConfigureLockBlock
import app.device.AccessUser

/**
 * A null deviceUserId becomes 0, and toByte keeps only the low eight bits, so 300 becomes 44.
 */
fun LockAccessUserCrossRef.Companion.fromBackend(
    accessUserBackend: AccessUser, lockId: LockId
) = LockAccessUserCrossRef(
    AccessUserId(accessUserBackend.id),
    lockId,
    accessUserBackend.hasRemoteAccess,
    (accessUserBackend.deviceUserId ?: 0).toByte(),
    ConfigureLockBlock.toXLUserLevel(accessUserBackend.permission)
)
