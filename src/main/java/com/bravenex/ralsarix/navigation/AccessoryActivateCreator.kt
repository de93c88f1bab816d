/*
 * Restores Screen.AccessoryActivate from a Parcel by reading lockDto and then scenario, in the
 * same order they were written.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class AccessoryActivateCreator : Parcelable.Creator<Screen.AccessoryActivate> {
    /**
     * If either value comes back null, the !! throws.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.AccessoryActivate(
            lockDto = parcel.readParcelable(Screen.AccessoryActivate::class.java.classLoader)!!,
            scenario = parcel.readParcelable(Screen.AccessoryActivate::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.AccessoryActivate>(size)
}
