/*
 * Restores Screen.KeypadUsers from a Parcel by reading lockDto and then accessory, both with that
 * screen class's loader, in write order.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class KeypadUsersCreator : Parcelable.Creator<Screen.KeypadUsers> {
    /**
     * If either value is null, the !! throws.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.KeypadUsers(
            lockDto = parcel.readParcelable(Screen.KeypadUsers::class.java.classLoader)!!,
            accessory = parcel.readParcelable(Screen.KeypadUsers::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.KeypadUsers>(size)
}
