/*
 * Carries a device serial with an optional signal strength through Android Parcels, writing a
 * presence flag ahead of the strength so that null survives the round trip.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import android.os.Parcelable

data class BluetoothSignalStrength(
    val serial: String,
    val strength: Int?
): Parcelable {
    /**
     * Reads in the written order: the serial, then the flag; a flag of 0 gives null without
     * reading further, otherwise the next int is the strength.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serial)
        // A leading 1 marks a present strength value, 0 marks null
        parcel.writeInt(strength?.let {
            parcel.writeInt(1)
            it
        } ?: run {
            // When the strength is null, only the 0 flag is written and writeToParcel returns, so
            // the outer writeInt never runs.
            parcel.writeInt(0)
            return
        })
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BluetoothSignalStrength> {
        override fun createFromParcel(parcel: Parcel) = BluetoothSignalStrength(parcel)

        override fun newArray(size: Int) = arrayOfNulls<BluetoothSignalStrength>(size)
    }
}
