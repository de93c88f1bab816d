/*
 * Restores Screen.CloseButtonNotRequired from a Parcel by reading xlProduct and then lockProduct,
 * both with that screen class's loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class CloseButtonNotRequiredCreator : Parcelable.Creator<Screen.CloseButtonNotRequired> {
    /**
     * The two reads must stay in write order, and a null for either throws at the !!.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.CloseButtonNotRequired(
            xlProduct = parcel.readParcelable(Screen.CloseButtonNotRequired::class.java.classLoader)!!,
            lockProduct = parcel.readParcelable(Screen.CloseButtonNotRequired::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.CloseButtonNotRequired>(size)
}
