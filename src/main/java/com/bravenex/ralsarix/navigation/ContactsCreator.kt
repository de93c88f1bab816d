/*
 * Restores Screen.Contacts from a Parcel: the lockName string, then the scenario parcelable. If
 * either is null, the !! throws.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ContactsCreator : Parcelable.Creator<Screen.Contacts> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.Contacts(
            lockName = parcel.readString()!!,
            scenario = parcel.readParcelable(Screen.Contacts::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.Contacts>(size)
}
