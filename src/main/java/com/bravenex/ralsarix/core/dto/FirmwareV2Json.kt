/*
 * Carries firmware version strings for two platforms plus a list of component updates; it is
 * serializable through kotlinx and is written to and read from an Android Parcel by hand.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class FirmwareV2Json(
    val version_ios: String,
    val version_android: String,
    val components: List<FirmwareUpdate>,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version_ios)
        parcel.writeString(version_android)
        // The count goes before the components so the Creator knows how many entries to read back.
        parcel.writeInt(
            components.size
        )
        components.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FirmwareV2Json> {
        override fun createFromParcel(parcel: Parcel): FirmwareV2Json {
            // Fields must be read in the same order writeToParcel wrote them, and a null string
            // makes the !! throw.
            return FirmwareV2Json(
                parcel.readString()!!,
                parcel.readString()!!,
                List(
                    parcel.readInt()
                ) {
                    it: Int ->
                    FirmwareUpdate.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )
        }

        override fun newArray(size: Int): Array<FirmwareV2Json?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirmwareV2Json> = Creator()
    }
}
