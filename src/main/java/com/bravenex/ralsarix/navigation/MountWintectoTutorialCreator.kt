/*
 * Returns the Screen.MountWintectoTutorial object itself for every Parcel, with no fields taken
 * from the data.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class MountWintectoTutorialCreator : Parcelable.Creator<Screen.MountWintectoTutorial> {
    override fun createFromParcel(parcel: Parcel): Screen.MountWintectoTutorial {
        // The value is read only to step past it and is then dropped.
        parcel.readInt() // NOTE: have to match write
        return Screen.MountWintectoTutorial
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.MountWintectoTutorial>(size)
}
