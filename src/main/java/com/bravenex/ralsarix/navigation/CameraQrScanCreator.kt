/*
 * Returns the single Screen.CameraQrScan object after reading and discarding one int, so the
 * writing side must supply exactly one int.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class CameraQrScanCreator : Parcelable.Creator<Screen.CameraQrScan> {
    override fun createFromParcel(parcel: Parcel): Screen.CameraQrScan {
        parcel.readInt()

        return Screen.CameraQrScan
    }

    override fun newArray(size: Int) = arrayOfNulls<Screen.CameraQrScan>(size)
}
