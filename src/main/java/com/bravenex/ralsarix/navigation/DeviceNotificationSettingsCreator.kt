/*
 * Rebuilds a Screen.DeviceNotificationSettings from a DeviceId, a name string and an XLProduct.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.xlockprotocol.dto.XLProduct

class DeviceNotificationSettingsCreator : Parcelable.Creator<Screen.DeviceNotificationSettings> {
    override fun createFromParcel(parcel: Parcel): Screen.DeviceNotificationSettings {
        // Named arguments are evaluated in the order they are written, which fixes the read order
        // as id, then name, then product. Reordering them would change what each read consumes,
        // and any null value throws.
        return Screen.DeviceNotificationSettings(
            deviceId = parcel.readParcelable<DeviceId>(
                Screen.DeviceNotificationSettings::class.java.classLoader
            )!!,
            deviceName = parcel.readString()!!,
            deviceProduct = parcel.readParcelable<XLProduct>(
                Screen.DeviceNotificationSettings::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<Screen.DeviceNotificationSettings?> {
        return arrayOfNulls(size)
    }
}
