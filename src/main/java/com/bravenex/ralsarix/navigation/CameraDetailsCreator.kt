/*
 * Restores Screen.CameraDetails by letting CameraDto.CREATOR read the DTO fields in place, without
 * the class-name header readParcelable expects, so the writing side must match.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.camera.CameraDto

class CameraDetailsCreator : Parcelable.Creator<Screen.CameraDetails> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.CameraDetails(
            CameraDto.CREATOR.createFromParcel(parcel),
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.CameraDetails>(size)
}
