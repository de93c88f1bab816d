/*
 * Returns the Screen.HelpAndSupport object after reading and discarding one int, which the writing
 * side must supply.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class HelpAndSupportCreator : Parcelable.Creator<Screen.HelpAndSupport> {
    override fun createFromParcel(parcel: Parcel): Screen.HelpAndSupport {
        parcel.readInt()
        return Screen.HelpAndSupport
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.HelpAndSupport>(size)
}
