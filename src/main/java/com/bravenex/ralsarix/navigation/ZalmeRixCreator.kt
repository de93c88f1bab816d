/*
 * Restores a Screen.ZalmeRix from one string, and a null string throws NullPointerException.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ZalmeRixCreator : Parcelable.Creator<Screen.ZalmeRix> {
    override fun createFromParcel(parcel: Parcel): Screen.ZalmeRix {
        return Screen.ZalmeRix(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Screen.ZalmeRix?> {
        return arrayOfNulls(size)
    }
}
