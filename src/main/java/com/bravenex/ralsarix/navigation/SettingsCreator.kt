/*
 * Returns the Screen.Settings object after consuming one int, which the writing side must supply.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class SettingsCreator : Parcelable.Creator<Screen.Settings> {
    override fun createFromParcel(parcel: Parcel): Screen.Settings {
        parcel.readInt()

        return Screen.Settings
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.Settings>(size)
}
