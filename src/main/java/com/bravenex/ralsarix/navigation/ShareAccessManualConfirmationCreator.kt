/*
 * Restores Screen.ShareAccessManualConfirmation from one string read from the parcel; a null
 * string throws NullPointerException, and newArray returns an all-null array of the requested
 * size.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ShareAccessManualConfirmationCreator : Parcelable.Creator<Screen.ShareAccessManualConfirmation> {
    override fun createFromParcel(parcel: Parcel): Screen.ShareAccessManualConfirmation {
        return Screen.ShareAccessManualConfirmation(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Screen.ShareAccessManualConfirmation?> {
        return arrayOfNulls(size)
    }
}
