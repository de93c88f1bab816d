/*
 * Returns the Screen.AskPin object itself for every Parcel, with no fields to restore.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class AskPinCreator : Parcelable.Creator<Screen.AskPin> {
    override fun createFromParcel(parcel: Parcel): Screen.AskPin {
        // The value is thrown away after reading.
        parcel.readInt() // NOTE: have to match write
        return Screen.AskPin
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.AskPin>(size)
}
