/*
 * Restores Screen.CylinderHandsfreeSettings from one lockDto parcelable, read with that screen
 * class's loader. A null value throws at the !!.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class CylinderHandsfreeSettingsCreator : Parcelable.Creator<Screen.CylinderHandsfreeSettings> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.CylinderHandsfreeSettings(
            lockDto = parcel.readParcelable(Screen.CylinderHandsfreeSettings::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.CylinderHandsfreeSettings>(size)
}
