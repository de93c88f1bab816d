/*
 * Restores Screen.CylinderConfiguration from one lockDto parcelable, read with that screen class's
 * loader. A null read throws at the !!.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class CylinderConfigurationCreator : Parcelable.Creator<Screen.CylinderConfiguration> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.CylinderConfiguration(
            lockDto = parcel.readParcelable(Screen.CylinderConfiguration::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.CylinderConfiguration>(size)
}
