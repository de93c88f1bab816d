/*
 * Restores Screen.AccessoryDetails from a Parcel by reading lockDto and then accessory, both with
 * that screen class's loader and in write order.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class AccessoryDetailsCreator : Parcelable.Creator<Screen.AccessoryDetails> {
    /**
     * If either value comes back null, the !! throws.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.AccessoryDetails(
            lockDto = parcel.readParcelable(Screen.AccessoryDetails::class.java.classLoader)!!,
            accessory = parcel.readParcelable(Screen.AccessoryDetails::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.AccessoryDetails>(size)
}
