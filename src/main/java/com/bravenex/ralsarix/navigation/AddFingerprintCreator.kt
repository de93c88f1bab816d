/*
 * Restores Screen.AddFingerprint from a Parcel: the deviceName string first, then the scenario
 * parcelable. If either is null, the !! throws.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class AddFingerprintCreator : Parcelable.Creator<Screen.AddFingerprint> {
    override fun createFromParcel(parcel: Parcel) =
        Screen.AddFingerprint(
            deviceName = parcel.readString()!!,
            scenario = parcel.readParcelable(Screen.AddFingerprint::class.java.classLoader)!!
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.AddFingerprint>(size)
}
