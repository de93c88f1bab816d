/*
 * Unparcels XLProduct.FingerScanner: one int is read and dropped, and the shared object instance
 * is returned.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class FingerScannerCreator: Parcelable.Creator<XLProduct.FingerScanner> {
    override fun createFromParcel(parcel: Parcel): XLProduct.FingerScanner  {
        parcel.readInt()
        return XLProduct.FingerScanner
    }

    override fun newArray(size: Int): Array<XLProduct.FingerScanner?> {
        return arrayOfNulls(size)
    }
}
