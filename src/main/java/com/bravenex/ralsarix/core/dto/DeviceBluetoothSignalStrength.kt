/*
 * Pairs a lock id with an optional Bluetooth signal strength. It writes them to a Parcel as the
 * id, then a presence flag, then the value.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.database.LockId

data class DeviceBluetoothSignalStrength(val deviceId : LockId , val bleSignalStrength : Int?) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id goes first so createFromParcel can pass the same parcel straight to LockId's
        // creator.
        deviceId.writeToParcel(dest, flags)

        // A leading 0 marks a missing signal strength, 1 a present one
        if (bleSignalStrength == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(bleSignalStrength)
        }

    }

    companion object CREATOR : Parcelable.Creator<DeviceBluetoothSignalStrength> {
        override fun createFromParcel(parcel: Parcel) = DeviceBluetoothSignalStrength(
            deviceId = LockId.CREATOR.createFromParcel(parcel),
            bleSignalStrength = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<DeviceBluetoothSignalStrength>(size)
    }
}
