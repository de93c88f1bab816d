/*
 * Rebuilds a Screen.EnsureAccessorySynced from a serial string, a scenario, and the Screen to show
 * next, read in that order.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel

class EnsureAccessorySyncedCreator : Parcelable.Creator<Screen.EnsureAccessorySynced> {
    override fun createFromParcel(parcel: Parcel): Screen.EnsureAccessorySynced {
        // The string read here becomes serial, and a null string throws NullPointerException.
        val accessoryDeviceName = parcel.readString()!!
        val flow =
            parcel.readParcelable<EnsureAccessorySyncedViewModel.Scenario>(Screen.EnsureAccessorySynced::class.java.classLoader)!!
        // The next screen is read as a Parcelable Screen, so the creator named in the parcel runs
        // here and consumes its own fields from the same parcel, including any nested screens.
        val nextScreen = parcel.readParcelable<Screen>(Screen.EnsureAccessorySynced::class.java.classLoader)!!
        return Screen.EnsureAccessorySynced(
            serial = accessoryDeviceName,
            scenario = flow,
            nextScreen = nextScreen
        )
    }

    override fun newArray(size: Int): Array<Screen.EnsureAccessorySynced?> {
        return arrayOfNulls(size)
    }
}
