/*
 * Restores Screen.MeasureCylinderTutorial from one scenario parcelable, read with that screen
 * class's loader. A null read throws at the !!.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class MeasureCylinderTutorialCreator : Parcelable.Creator<Screen.MeasureCylinderTutorial> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.MeasureCylinderTutorial(
            scenario = parcel.readParcelable(Screen.MeasureCylinderTutorial::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.MeasureCylinderTutorial>(size)
}
