package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class RegistrationInterestCreator : Parcelable.Creator<Screen.RegistrationInterest> {
    override fun createFromParcel(parcel: Parcel): Screen.RegistrationInterest {
        // The screen has no fields; the stored int is read and dropped
        parcel.readInt()
        // Without the read, the int would be left for the next value read from the parcel.
        return Screen.RegistrationInterest
    }

    override fun newArray(size: Int): Array<Screen.RegistrationInterest?> {
        return arrayOfNulls(size)
    }
}
