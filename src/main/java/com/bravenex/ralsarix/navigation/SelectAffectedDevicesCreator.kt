/*
 * Returns the single Screen.SelectAffectedDevices object when it is read from a Parcel.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class SelectAffectedDevicesCreator : Parcelable.Creator<Screen.SelectAffectedDevices> {
    override fun createFromParcel(source: Parcel): Screen.SelectAffectedDevices {
        // Reads and ignores one Int so the parcel position moves past it.
        source.readInt()
        return Screen.SelectAffectedDevices
    }

    override fun newArray(size: Int): Array<Screen.SelectAffectedDevices?> {
        return arrayOfNulls(size)
    }
}
