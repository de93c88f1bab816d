/*
 * Returns the Screen.ShareAccessManualCode object after consuming one int, which the writing side
 * must supply to keep reads aligned.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ShareAccessManualCodeCreator : Parcelable.Creator<Screen.ShareAccessManualCode> {
    override fun createFromParcel(parcel: Parcel): Screen.ShareAccessManualCode {
        parcel.readInt()
        return Screen.ShareAccessManualCode
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.ShareAccessManualCode>(size)
}
