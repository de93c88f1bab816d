/*
 * Rebuilds a Screen.EnsureDeviceConnected from a serial string followed by a scenario.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario

class EnsureDeviceConnectedCreator : Parcelable.Creator<Screen.EnsureDeviceConnected> {
    override fun createFromParcel(parcel: Parcel): Screen.EnsureDeviceConnected {
        // The string read here is passed as deviceSerial. Both values are null-checked only when
        // the screen is built, after both reads have completed.
        val nextScreenOnScanText = parcel.readString()
        val deviceConnectedScenario =
            parcel.readParcelable<EnsureDeviceConnectedScenario>(Screen.EnsureDeviceConnected::class.java.classLoader)
        return Screen.EnsureDeviceConnected(
            deviceSerial = nextScreenOnScanText!!,
            scenario = deviceConnectedScenario!!
        )
    }

    override fun newArray(size: Int): Array<Screen.EnsureDeviceConnected?> {
        return arrayOfNulls(size)
    }
}
