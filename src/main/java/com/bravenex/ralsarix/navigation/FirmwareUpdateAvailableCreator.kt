/*
 * Restores Screen.FirmwareUpdateAvailable from a Parcel. The fields come in this order: name,
 * serial, DeviceId, a required flag, then a counted list of update components.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.database.DeviceId

import java.util.ArrayList

class FirmwareUpdateAvailableCreator : Parcelable.Creator<Screen.FirmwareUpdateAvailable> {
    override fun createFromParcel(source: Parcel): Screen.FirmwareUpdateAvailable {
        // The flag is stored as an Int: 0 gives false, and any other value, such as 1, gives true.
        return Screen.FirmwareUpdateAvailable(
            deviceName = source.readString()!!,
            serial = source.readString()!!,
            deviceId = source.readParcelable<DeviceId>(Screen.FirmwareUpdateAvailable::class.java.classLoader)!!,
            required = source.readInt() != 0,
            updatableComponents = source.readInt().let { count ->
                ArrayList<Parcelable>(count).apply {
                    repeat(count) {
                        // Each component is read with its class name, so different Parcelable
                        // types can share the list. A null entry throws.
                        add(source.readParcelable<Parcelable>(Screen.FirmwareUpdateAvailable::class.java.classLoader)!!)
                    }
                }
            }
        )
    }

    override fun newArray(size: Int): Array<Screen.FirmwareUpdateAvailable?> {
        return arrayOfNulls(size)
    }
}
