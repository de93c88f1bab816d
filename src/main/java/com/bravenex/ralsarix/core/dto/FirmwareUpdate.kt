/*
 * Describes one firmware update as two integer codes, a version and a URL. It can be decoded by
 * kotlinx.serialization or sent between Android components as a Parcelable.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FirmwareUpdate(
	val component: Int,
	val type: Int,
	val version: String,
	val url: String,
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * A Parcel is read by position, so this write order must match the read order in
	 * createFromParcel.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(component)
		dest.writeInt(type)
		dest.writeString(version)
		dest.writeString(url)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FirmwareUpdate> = object : Parcelable.Creator<FirmwareUpdate> {
			override fun createFromParcel(parcel: Parcel): FirmwareUpdate {
				// Both strings are written from non-null properties, so the !! assertions fail
				// only on a parcel in another layout.
				return FirmwareUpdate(
					parcel.readInt(),
					parcel.readInt(),
					parcel.readString() !!,
					parcel.readString() !!,
				)
			}

			override fun newArray(size: Int): Array<FirmwareUpdate?> {
				return arrayOfNulls(size)
			}
		}
	}
}
