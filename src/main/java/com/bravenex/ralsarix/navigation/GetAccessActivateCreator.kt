/*
 * Restores Screen.GetAccessActivate from two nested parcelables read in order with the screen's
 * class loader; that order must match the writer's, and either being null throws.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class GetAccessActivateCreator : Parcelable.Creator<Screen.GetAccessActivate> {
    override fun createFromParcel(parcel: Parcel) = Screen.GetAccessActivate(
        parcel.readParcelable(Screen.GetAccessActivate::class.java.classLoader)!!,
        parcel.readParcelable(Screen.GetAccessActivate::class.java.classLoader)!!,
    )

    override fun newArray(size: Int) = arrayOfNulls<Screen.GetAccessActivate>(size)
}
