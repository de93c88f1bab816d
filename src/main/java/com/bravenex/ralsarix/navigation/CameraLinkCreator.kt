/*
 * Restores Screen.CameraLink by reading the name string, the model string, then a CameraId
 * parcelable, in that fixed order, which must match the write order; any null value throws
 * NullPointerException.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.CameraId

class CameraLinkCreator : Parcelable.Creator<Screen.CameraLink> {
    override fun createFromParcel(parcel: Parcel): Screen.CameraLink {
        return Screen.CameraLink(
            cameraName = parcel.readString()!!,
            cameraModel = parcel.readString()!!,
            cameraId = parcel.readParcelable<CameraId>(Screen.CameraLink::class.java.classLoader)!!)
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.CameraLink>(size)
}
