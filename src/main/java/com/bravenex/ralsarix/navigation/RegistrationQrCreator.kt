package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class RegistrationQrCreator : Parcelable.Creator<Screen.RegistrationQr> {
    override fun createFromParcel(parcel: Parcel): Screen.RegistrationQr {
        // The screen has no fields; the stored int is read and dropped
        parcel.readInt()
        // Without the read, the next value taken from this parcel would start at the dropped int.
        return Screen.RegistrationQr
    }

    override fun newArray(size: Int): Array<Screen.RegistrationQr?> {
        return arrayOfNulls(size)
    }
}
