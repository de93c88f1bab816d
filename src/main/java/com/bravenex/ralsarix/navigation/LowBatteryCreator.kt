/*
 * Restores Screen.LowBattery from a Parcel: the deviceName string, then the xlProduct parcelable,
 * in write order. If either is null, the !! throws.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class LowBatteryCreator : Parcelable.Creator<Screen.LowBattery> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.LowBattery(
            deviceName = parcel.readString()!!,
            xlProduct = parcel.readParcelable(Screen.LowBattery::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.LowBattery>(size)
}
