/*
 * Restores a Screen.DeviceDetails from a single LockDto, loaded with the screen class's class
 * loader.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.dto.lock.LockDto

class DeviceDetailsCreator : Parcelable.Creator<Screen.DeviceDetails> {
    override fun createFromParcel(parcel: Parcel): Screen.DeviceDetails {
        // A null LockDto throws NullPointerException through !! rather than producing an empty
        // screen.
        return Screen.DeviceDetails(
            parcel.readParcelable<LockDto>(
                Screen.DeviceDetails::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<Screen.DeviceDetails?> {
        return arrayOfNulls(size)
    }
}
