/*
 * Restores Screen.CameraSettings by having CameraDto.CREATOR read the DTO fields directly from the
 * parcel, with no class-name header, so the writer must lay them out the same way.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.camera.CameraDto

class CameraSettingsCreator : Parcelable.Creator<Screen.CameraSettings> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.CameraSettings(
            CameraDto.CREATOR.createFromParcel(parcel),
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.CameraSettings>(size)
}
