/*
 * Returns the Screen.ShareAccessBridgeScreen object after consuming one int, which the writer must
 * supply so the parcel position stays aligned.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ShareAccessBridgeScreenCreator : Parcelable.Creator<Screen.ShareAccessBridgeScreen> {
    override fun createFromParcel(parcel: Parcel): Screen.ShareAccessBridgeScreen {
        parcel.readInt()

        return Screen.ShareAccessBridgeScreen
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.ShareAccessBridgeScreen>(size)
}
