/*
 * Holds one user's entry on a lock, and optionally on a bridge, with its slot number and levels,
 * and builds a display name and initials from the first and last name.
 */
package com.bravenex.ralsarix.dto

import app.ui3.userInitials

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLUserLevel

data class LockUserBridgeCrossRef(
    val id: AccessUserId,
    val lockId: LockId,
    val bridgeId: BridgeId?,
    val userIdOnLock: Byte,
    val firstName: String,
    val lastName: String?,
    val levelOnLock: XLUserLevel,
    val levelOnBridge: XLUserLevel?,
    val hasRemoteAccess: Boolean,
    val isDummy: Boolean) {
    fun getDisplayName(): String {
        val first = firstName.trim()
        val last = lastName?.trim() ?: ""
        // Trimming again removes the joining space when lastName is null or blank, so firstName
        // "Ann " with a null lastName gives "Ann".
        return "$first $last".trim()
    }
    fun getInitials(): String {
        return userInitials(firstName, lastName)
    }
}
