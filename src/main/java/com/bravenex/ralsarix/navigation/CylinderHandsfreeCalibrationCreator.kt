/*
 * Restores Screen.CylinderHandsfreeCalibration from a Parcel holding one cylinderDto parcelable,
 * read with that screen class's loader. A null read throws at the !!.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class CylinderHandsfreeCalibrationCreator : Parcelable.Creator<Screen.CylinderHandsfreeCalibration> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.CylinderHandsfreeCalibration(
            cylinderDto = parcel.readParcelable(Screen.CylinderHandsfreeCalibration::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.CylinderHandsfreeCalibration>(size)
}
