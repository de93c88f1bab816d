/*
 * Restores Screen.ShareAccessManualSuccess from a single string read from the parcel; a null
 * string throws, and newArray yields an array of nulls of the given size.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ShareAccessManualSuccessCreator : Parcelable.Creator<Screen.ShareAccessManualSuccess> {
    override fun createFromParcel(parcel: Parcel): Screen.ShareAccessManualSuccess {
        return Screen.ShareAccessManualSuccess(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Screen.ShareAccessManualSuccess?> {
        return arrayOfNulls(size)
    }
}
