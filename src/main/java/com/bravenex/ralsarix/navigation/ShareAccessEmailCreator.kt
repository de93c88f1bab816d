/*
 * Returns the Screen.ShareAccessEmail object after reading and discarding one int the writing side
 * must supply.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ShareAccessEmailCreator : Parcelable.Creator<Screen.ShareAccessEmail> {
    override fun createFromParcel(parcel: Parcel): Screen.ShareAccessEmail {
        parcel.readInt()

        return Screen.ShareAccessEmail
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.ShareAccessEmail>(size)
}
