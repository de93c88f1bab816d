/*
 * Rebuilds a BordoShareAccess scenario from a Parcel, reading the device id, then the fingerprint
 * id string, then the finger index byte.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.DeviceId

import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel.Scenario

internal class BordoShareAccessCreator : Parcelable.Creator<Scenario.BordoShareAccess> {
    override fun createFromParcel(
        source: Parcel,
    ): Scenario.BordoShareAccess =
        Scenario.BordoShareAccess(
            deviceId = source.readParcelable<DeviceId>(Scenario.BordoShareAccess::class.java.classLoader)!!,
            fingerprintId = requireNotNull(source.readString()),
            fingerIndex = source.readByte(),
        )

    override fun newArray(
        size: Int,
    ): Array<Scenario.BordoShareAccess?> =
        arrayOfNulls(size)
}
