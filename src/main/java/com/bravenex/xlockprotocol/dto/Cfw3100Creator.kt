/*
 * Lets Android rebuild the single shared Cfw3100 object from a parcel. Unparcelling reads one int
 * to move past it, then returns that same object.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class Cfw3100Creator: Parcelable.Creator<XLProduct.Cfw3100> {
    override fun createFromParcel(parcel: Parcel): XLProduct.Cfw3100 {
        parcel.readInt()
        return XLProduct.Cfw3100
    }

    override fun newArray(size: Int): Array<XLProduct.Cfw3100?> {
        return arrayOfNulls(size)
    }
}
