/*
 * Holds an access point's SSID, password flag and strength as a Parcelable. Creator reads the
 * fields in the same order that writeToParcel writes them.
 */
package com.bravenex.ralsarix.dto

import android.os.Parcel
import android.os.Parcelable

data class AccessPoint(
    val ssid: String,
    val isPasswordProtected: Boolean,
    val strength: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(ssid)
        // The flag travels as an int, and Creator treats any nonzero value as true.
        writeInt(if (isPasswordProtected) 1 else 0)
        writeInt(strength)
    }

    class Creator : Parcelable.Creator<AccessPoint> {

        override fun createFromParcel(parcel: Parcel) = parcel.run {
            AccessPoint(
                readString()!!, readInt() != 0, readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AccessPoint>(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccessPoint> = Creator()

    }
}
