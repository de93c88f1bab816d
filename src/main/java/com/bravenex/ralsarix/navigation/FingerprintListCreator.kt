/*
 * Restores Screen.FingerprintList from a Parcel: the device name string, then a
 * FingerprintListViewModel.Scenario Parcelable.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel

class FingerprintListCreator : Parcelable.Creator<Screen.FingerprintList> {
    override fun createFromParcel(source: Parcel): Screen.FingerprintList {
        // Both values are mandatory, and a null from either read throws at the !! check.
        return Screen.FingerprintList(
            deviceName = source.readString()!!,
            scenario = source.readParcelable<FingerprintListViewModel.Scenario>(
                Screen.FingerprintList::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<Screen.FingerprintList?> {
        return arrayOfNulls(size)
    }
}
