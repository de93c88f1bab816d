/*
 * Holds a lock's reply to an invitation: the assigned user id, an AES key, a user secret hash and
 * a result code. It is a plain class holding arrays, so equals and hashCode are hand-written to
 * compare array contents, and the two use the same four fields.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class XLInvitationResponse(
  val userId: Byte,
  val aesKey: ByteArray,
  val userSecretHash: ByteArray,
  val resultCode: Short,
) : Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as XLInvitationResponse

		if (userId != other.userId) return false
		if (!aesKey.contentEquals(other.aesKey)) return false
		if (!userSecretHash.contentEquals(other.userSecretHash)) return false
		if (resultCode != other.resultCode) return false

		return true
	}

	override fun hashCode(): Int {
		var result = userId.toInt()
		result = 31 * result + aesKey.contentHashCode()
		result = 31 * result + userSecretHash.contentHashCode()
		// resultCode widens from Short to Int here, as userId did at the start.
		result = 31 * result + resultCode
		return result
	}

	override fun toString(): String {
		return "XLInvitationResponse(" +
			"userID=$userId, " +
			"aesKey=${aesKey.toHexString()}, " +
			"userSecretHash=${userSecretHash.toHexString()}, " +
			"resultCode=$resultCode)"
	}
}
