/*
 * Restores Screen.CheckEmail from a Parcel in write order: the email string, then the scenario
 * parcelable. If either is null, the !! throws.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class CheckEmailCreator : Parcelable.Creator<Screen.CheckEmail> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.CheckEmail(
            email = parcel.readString()!!,
            scenario = parcel.readParcelable(Screen.CheckEmail::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.CheckEmail>(size)
}
