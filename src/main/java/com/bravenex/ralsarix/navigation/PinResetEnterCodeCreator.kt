package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class PinResetEnterCodeCreator : Parcelable.Creator<Screen.PinResetEnterCode> {
    override fun createFromParcel(parcel: Parcel): Screen.PinResetEnterCode {
        // The screen has no fields; the stored int is read and dropped
        parcel.readInt()
        // Without the read, the int would be left for the next value read from this parcel.
        return Screen.PinResetEnterCode
    }

    override fun newArray(size: Int): Array<Screen.PinResetEnterCode?> {
        return arrayOfNulls(size)
    }
}
