/*
 * Describes one sharing of a lock: who it was shared with, their level and state, and its time
 * window. It derives display text from the invitee's names, falling back to their email.
 * fromSharing builds it from SharingFields, converting permission and state through
 * ConfigureLockBlock and wrapping the raw user id in AccessUserId.
 */
package com.bravenex.ralsarix.core.dto

import app.database.ConfigureLockBlock
import app.device.SharingFields
import app.ui3.userInitials
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

data class BridgeAdminSharing(
    val id: String,
    val accessUserId: AccessUserId?,
    val createdAt: Instant,
    val expiresAt: Instant,
    val username: String,
    val level: XLUserLevel,
    val state: ShareState,

    val email: String?,
    val firstName: String?,
    val lastName: String?,
) {
    val displayName: String get() {
        val first = firstName.orEmpty().trim()
        val last = lastName.orEmpty().trim()
        // Example: first " Ana " with last null gives "Ana". When both names are blank the result
        // is null, so the email is used, then "".
        val full = "$first $last".trim().ifBlank { null }

        // Preference: full name -> email -> ""
        return full ?: email ?: ""
    }

    val initials: String get() {
        val initialsRaw = userInitials(firstName, lastName)
        val initials = when {
            initialsRaw.isBlank() -> null
            else -> initialsRaw
        }
        // Used only when the name initials are blank; an empty or missing email ends in "".
        val emailFirst = email?.firstOrNull()

        return initials ?: emailFirst?.toString() ?: ""
    }

    companion object {
    }
}

fun BridgeAdminSharing.Companion.fromSharing(data: SharingFields) = BridgeAdminSharing(
    id = data.id,
    accessUserId = data.accessUserId?.let { AccessUserId(it) },
    createdAt = data.createdAt,
    username = data.username,
    expiresAt = data.expiresAt,
    level = ConfigureLockBlock.toXLUserLevel(data.permission),
    state = ConfigureLockBlock.toShareState(data.state),
    email = data.invitedUser?.email,
    firstName = data.invitedUser?.firstName,
    lastName = data.invitedUser?.lastName,
)
