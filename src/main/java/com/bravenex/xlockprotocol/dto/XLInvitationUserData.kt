/*
 * Holds the data for a user created from an invitation: flags, level, name, AES key, secret hash
 * and zoned schedules. Although it is a data class, equals, hashCode and toString are overridden
 * because the generated versions treat ByteArray fields by reference.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class XLInvitationUserData(
	val userFlags: XLUserFlags,
	val userLevel: XLUserLevel,
	val userName: String,
	val aes: ByteArray,
	val secretHash: ByteArray,
	val schedules: List<XLScheduleZoned>,
) : Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// userLevel is compared with ===, by identity, while every other field uses equality or
		// contentEquals.
		if (other !is XLInvitationUserData) return false

		// Byte arrays are compared by content here
		if (userFlags == other.userFlags
			&& userLevel === other.userLevel
			&& userName == other.userName
			&& aes.contentEquals(other.aes)
			&& secretHash.contentEquals(other.secretHash)
			&& schedules == other.schedules
		) return true

		return false
	}

	override fun hashCode(): Int {
		var result = userFlags.hashCode()
		result = 31 * result + userLevel.hashCode()
		result = 31 * result + userName.hashCode()
		result = 31 * result + aes.contentHashCode()
		result = 31 * result + secretHash.contentHashCode()
		// schedules is a List, so its hashCode combines those of its elements in order.
		result = 31 * result + schedules.hashCode()
		return result
	}

	/**
	 * Arrays print as decimal lists such as [1, 2], not in hex.
	 */
	override fun toString(): String {
		return "XLInvitationUserData(userFlags=$userFlags, userLevel=$userLevel, " +
			"userName=$userName, aes=${aes.contentToString()}, " +
			"secretHash=${secretHash.contentToString()}, schedules=$schedules)"
	}
}
