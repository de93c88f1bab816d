package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.database.DeviceId

import java.util.ArrayList

class FirmwareUpdateAvailableCreator : Parcelable.Creator<Screen.FirmwareUpdateAvailable> {
    override fun createFromParcel(source: Parcel): Screen.FirmwareUpdateAvailable {
        // The read order is fixed: title, subtitle, device id, flag int, then a count followed by
        // that many screens. Any nonzero flag means required.
        return Screen.FirmwareUpdateAvailable(
            title = source.readString()!!,
            subtitle = source.readString()!!,
            deviceId = source.readParcelable<DeviceId>(Screen.FirmwareUpdateAvailable::class.java.classLoader)!!,
            isRequired = source.readInt() != 0,
            children = source.readInt().let { count ->
                ArrayList<Screen?>(count).apply {
                    repeat(count) {
                        // Null entries are kept, so the list size always equals the count. For
                        // example, a count of 2 gives two slots, even if both are null.
                        add(source.readParcelable<Screen?>(Screen.FirmwareUpdateAvailable::class.java.classLoader))
                    }
                }
            }
        )
    }

    override fun newArray(size: Int): Array<Screen.FirmwareUpdateAvailable?> {
        return arrayOfNulls(size)
    }
}
