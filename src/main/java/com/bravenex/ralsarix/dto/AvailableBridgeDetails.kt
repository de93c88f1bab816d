/*
 * Carries a bridge's id, name and linked lock count as a Parcelable, written and read back in that
 * order, with the id stored as a nested Parcelable.
 */
package com.bravenex.ralsarix.dto

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.BridgeId

data class AvailableBridgeDetails(
    val id: BridgeId,
    val name: String,
    val linkedLockCount: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeParcelable(id, flags)
        writeString(name)
        writeInt(linkedLockCount)
    }

    class Creator : Parcelable.Creator<AvailableBridgeDetails> {

        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // The id is read with this class's loader and must be present, because !! throws when
            // the parcel held null.
            AvailableBridgeDetails(
                readParcelable(AvailableBridgeDetails::class.java.classLoader)!!, readString()!!, readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AvailableBridgeDetails>(size)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AvailableBridgeDetails> = Creator()

    }
}
