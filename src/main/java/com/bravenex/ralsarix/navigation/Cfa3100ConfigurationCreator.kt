/*
 * Restores Screen.Cfa3100Configuration from one nested parcelable read with the screen's class
 * loader, and a null value fails the !! with NullPointerException.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class Cfa3100ConfigurationCreator : Parcelable.Creator<Screen.Cfa3100Configuration> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.Cfa3100Configuration(
            parcel.readParcelable(Screen.Cfa3100Configuration::class.java.classLoader)!!,
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.Cfa3100Configuration>(size)
}
