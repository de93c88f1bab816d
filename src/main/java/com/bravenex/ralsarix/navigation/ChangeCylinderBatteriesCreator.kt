/*
 * Restores a Screen.ChangeCylinderBatteries from a Parcel by reading one parcelable with the
 * screen class's loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ChangeCylinderBatteriesCreator : Parcelable.Creator<Screen.ChangeCylinderBatteries> {
    /**
     * There is no !! here, so a null read passes to the constructor as is.
     */
    override fun createFromParcel(parcel: Parcel): Screen.ChangeCylinderBatteries =
        Screen.ChangeCylinderBatteries(
            parcel.readParcelable(Screen.ChangeCylinderBatteries::class.java.classLoader)
        )

    override fun newArray(size: Int): Array<Screen.ChangeCylinderBatteries?> = arrayOfNulls(size)
}
