/*
 * One online share of a device with a user, as a parcelable SharingEntity that holds state, level,
 * expiry and optional invitation code, email and user ids, and derives the shown name and
 * initials.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.dto.ShareId
import com.bravenex.ralsarix.core.dto.ShareState
import com.bravenex.xlockprotocol.dto.XLUserLevel
import database.capitalizeFirst
import java.time.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineSharingEntity(
    override val shareId: ShareId,
    val shareState: ShareState,
    val name: String,
    val deviceId: DeviceId,
    override val level: XLUserLevel,
    val invitationCode: String?,
    val accessUserId: AccessUserId?,
    val expiresAt: Instant,
    val email: String?,
    val dummyUserId: AccessUserId?
) : SharingEntity(), Parcelable {
    /**
     * A non-null email is shown instead of the name.
     */
    override val displayName: String
        get() = email ?: name.capitalizeFirst()
    override val initials: String
        get() {
            val tokens = name.split(" ")
            // Empty tokens from repeated spaces are dropped, so "ann  lee" gives "AL".
            return tokens.map { it.firstOrNull()?.uppercaseChar() }
                .filterNotNull()
                .toCharArray()
                .concatToString()
        }

    companion object
}
