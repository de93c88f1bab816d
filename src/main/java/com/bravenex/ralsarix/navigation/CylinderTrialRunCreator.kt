/*
 * Restores Screen.CylinderTrialRun from one cylinderId parcelable, read with that screen class's
 * loader. A null read throws at the !!.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class CylinderTrialRunCreator : Parcelable.Creator<Screen.CylinderTrialRun> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.CylinderTrialRun(
            cylinderId = parcel.readParcelable(Screen.CylinderTrialRun::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.CylinderTrialRun>(size)
}
