/*
 * Parcelable creator for the shared Fca4100 object. It reads one int only to move past it, then
 * returns that single object.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class Fca4100Creator: Parcelable.Creator<XLProduct.Fca4100> {
    override fun createFromParcel(parcel: Parcel): XLProduct.Fca4100 {
        parcel.readInt()
        return XLProduct.Fca4100
    }

    override fun newArray(size: Int): Array<XLProduct.Fca4100?> {
        return arrayOfNulls(size)
    }
}
