/*
 * Returns the Screen.ShareAccessManualName object after reading and discarding one int, so the
 * writer must put exactly one int.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ShareAccessManualNameCreator : Parcelable.Creator<Screen.ShareAccessManualName> {
    override fun createFromParcel(parcel: Parcel): Screen.ShareAccessManualName {
        parcel.readInt()
        return Screen.ShareAccessManualName
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.ShareAccessManualName>(size)
}
