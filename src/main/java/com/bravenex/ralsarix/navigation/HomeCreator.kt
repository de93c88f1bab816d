/*
 * Returns the Screen.Home object after consuming one int that the writer must supply.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class HomeCreator : Parcelable.Creator<Screen.Home> {
    override fun createFromParcel(parcel: Parcel): Screen.Home {
        parcel.readInt()

        return Screen.Home
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.Home>(size)
}
