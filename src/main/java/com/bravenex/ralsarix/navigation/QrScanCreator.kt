/*
 * Rebuilds a Screen.QrScan from a label, a mode name, a torch flag and an unlockTouchId.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import app.qrscan.QrScanMode

class QrScanCreator : Parcelable.Creator<Screen.QrScan> {
    override fun createFromParcel(parcel: Parcel): Screen.QrScan {
        return Screen.QrScan(
            label = parcel.readString(),
            type = QrScanMode.valueOf(parcel.readString()!!),
            withTorch = parcel.readInt() != 0,
            unlockTouchId = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<Screen.QrScan?> {
        return arrayOfNulls(size)
    }
}
