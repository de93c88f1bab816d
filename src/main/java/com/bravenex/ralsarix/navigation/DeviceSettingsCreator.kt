/*
 * Restores a Screen.DeviceSettings from a single LockDto, loaded with the screen class's class
 * loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.LockDto

class DeviceSettingsCreator : Parcelable.Creator<Screen.DeviceSettings> {
    override fun createFromParcel(parcel: Parcel): Screen.DeviceSettings {
        // A null LockDto throws NullPointerException through !! rather than producing a screen
        // without a device.
        return Screen.DeviceSettings(
            parcel.readParcelable<LockDto>(
                Screen.DeviceSettings::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<Screen.DeviceSettings?> {
        return arrayOfNulls(size)
    }
}
