/*
 * Rebuilds Screen.Fca4100MountMagnet from one Parcelable read with the screen class's loader; a
 * null read fails at !! with NullPointerException, and newArray gives null-filled arrays.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class Fca4100MountMagnetCreator : Parcelable.Creator<Screen.Fca4100MountMagnet> {

    @Suppress("DEPRECATION")
    override fun createFromParcel(parcel: Parcel): Screen.Fca4100MountMagnet =
        Screen.Fca4100MountMagnet(parcel.readParcelable(Screen.Fca4100MountMagnet::class.java.classLoader)!!)

    override fun newArray(size: Int): Array<Screen.Fca4100MountMagnet?> =
        arrayOfNulls(size)
}
