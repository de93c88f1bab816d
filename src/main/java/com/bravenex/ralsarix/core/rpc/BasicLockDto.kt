/*
 * Carries a lock's identity, connection, charging, alarm, battery and keying state as one value
 * that can move through kotlinx serialization or through an Android Parcel. writeToParcel fixes
 * the order of the parcel stream, so whatever reads it back must consume the same sequence. equals
 * and hashCode are written by hand so that the two byte-array fields compare by their content
 * rather than by array identity.
 */
package com.bravenex.ralsarix.core.rpc

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelCreator
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.XLSpecificFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import kotlinx.serialization.Serializable

@Serializable
data class BasicLockDto(
	val id: LockId,
	val name: String,
	val isConnected: Boolean,
	val isConnectedOrBridgeControlled: Boolean,
	val isCharging: Boolean,
	val fusedLockState: LockState?,
	val specificFlags: XLSpecificFlags,
	val serial: String,
	val aesKey: ByteArray,
	val secretHash: ByteArray,
	val gsmLevel: Int?,
	val isAlarming: Boolean,
	val batteryLevel: Int,
	val lockStatus: LockStatus?,
	val drivewayConfiguration: DrivewayConfiguration?,
	val doorLatchHoldingTime: Int?,
	val level: XLUserLevel
) : Parcelable {
	override fun describeContents(): Int = 0

	/**
	 * Field order here is the parcel format: reading must follow exactly this sequence, and
	 * inserting or moving one write shifts every value after it.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		id.writeToParcel(dest, flags)
		dest.writeString(name)
		// Booleans are stored as ints, 1 for true and 0 for false.
		dest.writeInt(if (isConnected) 1 else 0)
		dest.writeInt(if (isConnectedOrBridgeControlled) 1 else 0)
		dest.writeInt(if (isCharging) 1 else 0)
		// writeParcelable accepts null, so the nullable state and status fields need no separate
		// presence marker.
		dest.writeParcelable(fusedLockState, flags)
		dest.writeParcelable(specificFlags, flags)
		dest.writeString(serial)
		// writeByteArray records the length before the bytes, so arrays of any size, including
		// empty ones, can be read back.
		dest.writeByteArray(aesKey)
		dest.writeByteArray(secretHash)
		// Nullable ints are written as a presence marker followed by the value
		if (gsmLevel == null) {
			dest.writeInt(0)
		} else {
			// For example, a gsmLevel of 3 writes 1 and then 3, while null writes only 0, so the
			// reader must check the marker before reading a value.
			dest.writeInt(1)
			dest.writeInt(gsmLevel)
		}
		dest.writeInt(if (isAlarming) 1 else 0)
		dest.writeInt(batteryLevel)
		dest.writeParcelable(lockStatus, flags)
		dest.writeParcelable(drivewayConfiguration, flags)
		// Uses the same marker-then-value layout as gsmLevel.
		if (doorLatchHoldingTime == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(doorLatchHoldingTime)
		}
		dest.writeParcelable(level, flags)
	}

	/**
	 * Compares the fields in declaration order and returns false at the first mismatch.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Rejects null and objects of any other class before the cast below.
		if (other?.javaClass != javaClass) return false
		other as BasicLockDto

		if (id != other.id) return false
		if (name != other.name) return false
		if (isConnected != other.isConnected) return false
		if (isConnectedOrBridgeControlled != other.isConnectedOrBridgeControlled) return false
		if (isCharging != other.isCharging) return false
		if (fusedLockState != other.fusedLockState) return false
		if (specificFlags != other.specificFlags) return false
		if (serial != other.serial) return false
		// contentEquals lets two DTOs holding equal bytes in separate arrays still match.
		if (!aesKey.contentEquals(other.aesKey)) return false
		if (!secretHash.contentEquals(other.secretHash)) return false
		if (gsmLevel != other.gsmLevel) return false
		if (isAlarming != other.isAlarming) return false
		if (batteryLevel != other.batteryLevel) return false
		if (lockStatus != other.lockStatus) return false
		if (drivewayConfiguration !== other.drivewayConfiguration) return false
		if (doorLatchHoldingTime != other.doorLatchHoldingTime) return false
		if (level != other.level) return false

		return true
	}

	/**
	 * Folds each field hash in with the usual multiply-by-31 step; the arrays use contentHashCode
	 * to stay in line with the content-based equals, and null fields add 0.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + isConnected.hashCode()
		result = 31 * result + isConnectedOrBridgeControlled.hashCode()
		result = 31 * result + isCharging.hashCode()
		result = 31 * result + (fusedLockState?.hashCode() ?: 0)
		result = 31 * result + specificFlags.hashCode()
		result = 31 * result + serial.hashCode()
		result = 31 * result + aesKey.contentHashCode()
		result = 31 * result + secretHash.contentHashCode()
		// Ints add their own value, with null counted as 0, so a null gsmLevel and a gsmLevel of 0
		// hash alike.
		result = 31 * result + (gsmLevel ?: 0)
		result = 31 * result + isAlarming.hashCode()
		result = 31 * result + batteryLevel
		result = 31 * result + (lockStatus?.hashCode() ?: 0)
		result = 31 * result + (drivewayConfiguration?.hashCode() ?: 0)
		result = 31 * result + (doorLatchHoldingTime ?: 0)
		result = 31 * result + level.hashCode()
		return result
	}

	override fun toString(): String {
		return "BasicLockDto(id=$id, name=$name, isConnected=$isConnected, isConnectedOrBridgeControlled=$isConnectedOrBridgeControlled, isCharging=$isCharging, fusedLockState=$fusedLockState, specificFlags=$specificFlags, serial=$serial, aesKey=${aesKey.contentToString()}, secretHash=${secretHash.contentToString()}, gsmLevel=$gsmLevel, isAlarming=$isAlarming, batteryLevel=$batteryLevel, lockStatus=$lockStatus, drivewayConfiguration=$drivewayConfiguration, doorLatchHoldingTime=$doorLatchHoldingTime, level=$level)"
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which Android looks up by name when
		 * unparceling.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<BasicLockDto> = ParcelCreator(17) as Parcelable.Creator<BasicLockDto>
	}
}
