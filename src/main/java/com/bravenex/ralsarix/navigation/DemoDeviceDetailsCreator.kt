/*
 * Restores a Screen.DemoDeviceDetails from a single LockDto, loaded with the screen class's class
 * loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.LockDto

class DemoDeviceDetailsCreator : Parcelable.Creator<Screen.DemoDeviceDetails> {
    override fun createFromParcel(parcel: Parcel): Screen.DemoDeviceDetails {
        // A null LockDto throws NullPointerException through !! instead of yielding a screen
        // without a device.
        return Screen.DemoDeviceDetails(
            parcel.readParcelable<LockDto>(
                Screen.DemoDeviceDetails::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<Screen.DemoDeviceDetails?> {
        return arrayOfNulls(size)
    }
}
