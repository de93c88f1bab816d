package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class RegistrationCreator : Parcelable.Creator<Screen.Registration> {
    override fun createFromParcel(parcel: Parcel): Screen.Registration {
        // The screen has no fields; the stored int is read and dropped
        parcel.readInt()
        // Skipping the read would shift every later value read from the parcel.
        return Screen.Registration
    }

    override fun newArray(size: Int): Array<Screen.Registration?> {
        return arrayOfNulls(size)
    }
}
