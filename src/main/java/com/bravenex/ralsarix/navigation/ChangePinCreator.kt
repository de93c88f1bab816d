package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ChangePinCreator : Parcelable.Creator<Screen.ChangePin> {
    /**
     * The int's value is ignored, but it must still be read to match writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel): Screen.ChangePin {
        // The screen has no properties; only its marker int is read
        parcel.readInt()
        return Screen.ChangePin
    }

    override fun newArray(size: Int): Array<Screen.ChangePin?> = arrayOfNulls(size)
}
