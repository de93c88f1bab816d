package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ChangeHeaderImageCreator : Parcelable.Creator<Screen.ChangeHeaderImage> {
    /**
     * This must consume the same single int that writeToParcel writes, or the parcel falls out of
     * step.
     */
    override fun createFromParcel(parcel: Parcel): Screen.ChangeHeaderImage {
        // The screen has no properties; only its marker int is read
        parcel.readInt()
        return Screen.ChangeHeaderImage
    }

    override fun newArray(size: Int): Array<Screen.ChangeHeaderImage?> = arrayOfNulls(size)
}
