/*
 * Restores Screen.HtMultipleUse from two nested parcelables read in sequence with the screen's
 * class loader; swapping the write order would mix them up, and a null throws.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class HtMultipleUseCreator : Parcelable.Creator<Screen.HtMultipleUse> {
    override fun createFromParcel(parcel: Parcel) = Screen.HtMultipleUse(
        parcel.readParcelable(Screen.HtMultipleUse::class.java.classLoader)!!,
        parcel.readParcelable(Screen.HtMultipleUse::class.java.classLoader)!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<Screen.HtMultipleUse>(size)
}
