package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ShareAccessOverviewCreator : Parcelable.Creator<Screen.ShareAccessOverviewScreen> {
    /**
     * Each read advances the parcel, so this must consume exactly the int that writeToParcel
     * writes.
     */
    override fun createFromParcel(parcel: Parcel): Screen.ShareAccessOverviewScreen {
        // The screen has no properties; only its marker int is read
        parcel.readInt()
        return Screen.ShareAccessOverviewScreen
    }

    override fun newArray(size: Int): Array<Screen.ShareAccessOverviewScreen?> = arrayOfNulls(size)
}
