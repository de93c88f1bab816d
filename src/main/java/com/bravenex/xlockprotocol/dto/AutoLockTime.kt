package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AutoLockTime(val activeFlag: Byte, val timeFromRaw: Byte, val timeToRaw: Byte, val timezoneOffsetRaw: Byte) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AutoLockTime> = DtoParcelCreator(3)
	}

	/**
	 * Needs at least four bytes. Extra bytes are ignored, and fewer throw.
	 */
	constructor(data: ByteArray) : this(data[0], data[1], data[2], data[3])

	val isActive: Boolean
		get() = activeFlag.toInt() and 1 == 1

	/** The window's start and end (raw quarter hours), as the auto-lock settings read them. */
	val start: Byte
		get() = timeFromRaw

	val end: Byte
		get() = timeToRaw

	/** A copy carrying the phone's zone offset (in 15-minute steps), as LockSynchronizer sends it to the lock. */
	fun copy(timeZoneOffset: Byte): AutoLockTime = copy(timezoneOffsetRaw = timeZoneOffset)

	/** app.backend.DeviceDao's names for the active flag and the three raw bytes, in the backend's order. */
	fun isEnabled(): Boolean = isActive

	val hours: Byte
		get() = timeFromRaw

	val minutes: Byte
		get() = timeToRaw

	val seconds: Byte
		get() = timezoneOffsetRaw

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeByte(activeFlag)
		dest.writeByte(timeFromRaw)
		dest.writeByte(timeToRaw)
		dest.writeByte(timezoneOffsetRaw)
	}

	override fun describeContents() = 0
}
