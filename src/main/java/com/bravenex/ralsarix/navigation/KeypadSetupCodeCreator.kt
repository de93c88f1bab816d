/*
 * Restores Screen.KeypadSetupCode from a Parcel in write order: the lockSerial string,
 * accessoryId, two raw bytes, lockId, and then scenario.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class KeypadSetupCodeCreator : Parcelable.Creator<Screen.KeypadSetupCode> {
    /**
     * The two bytes are read without any check between the id reads, so moving any read shifts
     * every later field. Any null object or string throws at the !!.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.KeypadSetupCode(
            lockSerial = parcel.readString()!!,
            accessoryId = parcel.readParcelable(Screen.KeypadSetupCode::class.java.classLoader)!!,
            firstByte = parcel.readByte(),
            secondByte = parcel.readByte(),
            lockId = parcel.readParcelable(Screen.KeypadSetupCode::class.java.classLoader)!!,
            scenario = parcel.readParcelable(Screen.KeypadSetupCode::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.KeypadSetupCode>(size)
}
