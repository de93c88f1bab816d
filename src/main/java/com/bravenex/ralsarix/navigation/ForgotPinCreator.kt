/*
 * Returns the single Screen.ForgotPin object when it is read from a Parcel.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ForgotPinCreator : Parcelable.Creator<Screen.ForgotPin> {
    override fun createFromParcel(source: Parcel): Screen.ForgotPin {
        // Reads and ignores one Int so the parcel position moves past it.
        source.readInt()
        return Screen.ForgotPin
    }

    override fun newArray(size: Int): Array<Screen.ForgotPin?> {
        return arrayOfNulls(size)
    }
}
