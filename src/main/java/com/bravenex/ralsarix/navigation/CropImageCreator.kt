/*
 * Restores Screen.CropImage from the single imagePath string in the Parcel. A null string throws
 * at the !!.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class CropImageCreator : Parcelable.Creator<Screen.CropImage> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.CropImage(
            imagePath = parcel.readString()!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.CropImage>(size)
}
