/*
 * Returns the Screen.ShareAccessEmailSuccess object after reading and discarding one int, so the
 * writer must put exactly one int.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ShareAccessEmailSuccessCreator : Parcelable.Creator<Screen.ShareAccessEmailSuccess> {
    override fun createFromParcel(parcel: Parcel): Screen.ShareAccessEmailSuccess {
        parcel.readInt()

        return Screen.ShareAccessEmailSuccess
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.ShareAccessEmailSuccess>(size)
}
