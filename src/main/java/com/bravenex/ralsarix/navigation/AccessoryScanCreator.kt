/*
 * Restores Screen.AccessoryScan from a Parcel: first the lockDto parcelable, then the scan mode,
 * which is stored as the name of its constant.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import accessory.QrScanMode as ScanMode

class AccessoryScanCreator : Parcelable.Creator<Screen.AccessoryScan> {
    /**
     * valueOf throws if the name matches no ScanMode constant, and !! throws if the string is
     * null.
     */
    override fun createFromParcel(parcel: Parcel) =
        Screen.AccessoryScan(
            lockDto = parcel.readParcelable(Screen.AccessoryScan::class.java.classLoader)!!,
            scenario = ScanMode.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int) = arrayOfNulls<Screen.AccessoryScan>(size)
}
