/*
 * Lets Android rebuild the single shared Cfw4100 object from a parcel. Reading one int moves past
 * it, and the same object always comes back.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class Cfw4100Creator: Parcelable.Creator<XLProduct.Cfw4100> {
    override fun createFromParcel(parcel: Parcel): XLProduct.Cfw4100 {
        parcel.readInt()
        return XLProduct.Cfw4100
    }

    override fun newArray(size: Int): Array<XLProduct.Cfw4100?> {
        return arrayOfNulls(size)
    }
}
