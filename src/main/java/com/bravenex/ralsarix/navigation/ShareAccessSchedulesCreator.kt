package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ShareAccessSchedulesCreator : Parcelable.Creator<Screen.ShareAccessSchedules> {
    /**
     * The int's value is discarded. Reading it only keeps the parcel position in step with
     * writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel): Screen.ShareAccessSchedules {
        // The screen has no properties; only its marker int is read
        parcel.readInt()
        return Screen.ShareAccessSchedules
    }

    override fun newArray(size: Int): Array<Screen.ShareAccessSchedules?> = arrayOfNulls(size)
}
