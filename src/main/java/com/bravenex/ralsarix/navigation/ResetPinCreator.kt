/*
 * Restores the single Screen.ResetPin object from a parcel.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ResetPinCreator : Parcelable.Creator<Screen.ResetPin> {

    override fun createFromParcel(parcel: Parcel): Screen.ResetPin {
        // The int is read and dropped, which moves the parcel past it; its value has no effect on
        // the result.
        parcel.readInt()
        return Screen.ResetPin
    }

    override fun newArray(size: Int): Array<Screen.ResetPin?> =
        arrayOfNulls(size)
}
