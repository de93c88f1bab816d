package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ShareAccessSettingsCreator : Parcelable.Creator<Screen.ShareAccessSettingsScreen> {
    /**
     * The int's value is unused, but skipping the read would shift anything read after it.
     */
    override fun createFromParcel(parcel: Parcel): Screen.ShareAccessSettingsScreen {
        // The screen has no properties; only its marker int is read
        parcel.readInt()
        return Screen.ShareAccessSettingsScreen
    }

    override fun newArray(size: Int): Array<Screen.ShareAccessSettingsScreen?> = arrayOfNulls(size)
}
