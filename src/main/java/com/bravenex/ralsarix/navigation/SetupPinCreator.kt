/*
 * Returns the Screen.SetupPin object after reading and discarding one int the writer must supply.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class SetupPinCreator : Parcelable.Creator<Screen.SetupPin> {
    override fun createFromParcel(parcel: Parcel): Screen.SetupPin {
        parcel.readInt()

        return Screen.SetupPin
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.SetupPin>(size)
}
