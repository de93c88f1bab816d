/*
 * Returns the Screen.ShareAccessAssignAccessoriesScreen object after reading and discarding one
 * int, so the writing side must supply exactly one int.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ShareAccessAssignAccessoriesScreenCreator : Parcelable.Creator<Screen.ShareAccessAssignAccessoriesScreen> {
    override fun createFromParcel(parcel: Parcel): Screen.ShareAccessAssignAccessoriesScreen {
        parcel.readInt()

        return Screen.ShareAccessAssignAccessoriesScreen
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.ShareAccessAssignAccessoriesScreen>(size)
}
