/*
 * Restores Screen.AddAccessory from a Parcel in write order: the lockDto parcelable, then
 * accessoryType as one byte, then the accessUserName string.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class AddAccessoryCreator : Parcelable.Creator<Screen.AddAccessory> {
    /**
     * If lockDto or the name comes back null, the !! throws.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.AddAccessory(
            lockDto = parcel.readParcelable(Screen.AddAccessory::class.java.classLoader)!!,
            accessoryType = parcel.readByte(),
            accessUserName = parcel.readString()!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.AddAccessory>(size)
}
