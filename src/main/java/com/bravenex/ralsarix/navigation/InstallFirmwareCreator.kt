/*
 * Restores Screen.InstallFirmware by reading, in order, a DeviceId, an XLQrCode, an int count and
 * then that many parcelables collected into a list; any null entry throws.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.xlockprotocol.dto.XLQrCode

class InstallFirmwareCreator : Parcelable.Creator<Screen.InstallFirmware> {
    override fun createFromParcel(parcel: Parcel): Screen.InstallFirmware {
        val deviceId = parcel.readParcelable<DeviceId>(Screen.InstallFirmware::class.java.classLoader)!!
        val otc = parcel.readParcelable<XLQrCode>(Screen.InstallFirmware::class.java.classLoader)!!
        // The count drives the loop: 2 reads two parcelables, 0 gives an empty list, and a
        // negative value makes the ArrayList constructor throw IllegalArgumentException.
        val size = parcel.readInt()
        val outs = ArrayList<Parcelable>(size)

        for (x in 0 until size) {
            outs += parcel.readParcelable<Parcelable>(Screen.InstallFirmware::class.java.classLoader)!!
        }

        return Screen.InstallFirmware(deviceId, otc, outs)
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.InstallFirmware>(size)
}
