/*
 * Holds a JSON firmware descriptor with separate iOS and Android version strings, an optional cmap
 * version, a general version and a URL. It can be decoded by kotlinx.serialization or parcelled on
 * Android.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FirmwareV1Json(
	val version_ios: String,
	val version_android: String,
	val cmap_version_android: String? = null,
	val version: String,
	val url: String
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(version_ios)
		dest.writeString(version_android)
		// This is the only nullable field; writeString accepts null, so a missing cmap version
		// survives the round trip.
		dest.writeString(cmap_version_android)
		dest.writeString(version)
		dest.writeString(url)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FirmwareV1Json> = object : Parcelable.Creator<FirmwareV1Json> {
			override fun createFromParcel(parcel: Parcel): FirmwareV1Json {
				// These reads follow the write order exactly; the third value is read without !!
				// because it may be null.
				return FirmwareV1Json(
					parcel.readString() !!,
					parcel.readString() !!,
					parcel.readString(),
					parcel.readString() !!,
					parcel.readString() !!,
				)
			}

			override fun newArray(size: Int): Array<FirmwareV1Json?> {
				return arrayOfNulls(size)
			}
		}
	}
}
