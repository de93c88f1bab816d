/*
 * Restores Screen.SelectFingerprinFinger from a Parcel: the device name, then a
 * SelectFingerprintFingerViewModel.Scenario Parcelable.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel

class SelectFingerprintFingerCreator : Parcelable.Creator<Screen.SelectFingerprinFinger> {
    override fun createFromParcel(source: Parcel): Screen.SelectFingerprinFinger {
        // Both fields are required, and the string must come before the scenario. A null from
        // either read throws NullPointerException.
        return Screen.SelectFingerprinFinger(
            deviceName = source.readString()!!,
            scenario = source.readParcelable<SelectFingerprintFingerViewModel.Scenario>(
                Screen.SelectFingerprinFinger::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<Screen.SelectFingerprinFinger?> {
        return arrayOfNulls(size)
    }
}
