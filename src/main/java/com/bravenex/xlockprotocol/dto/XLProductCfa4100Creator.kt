/*
 * Parcelable creator for the Cfa4100 singleton. It reads and discards one int so the parcel moves
 * past it, then returns the existing object instead of building one.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

internal object XLProductCfa4100Creator : Parcelable.Creator<XLProduct.Cfa4100> {
    override fun createFromParcel(source: Parcel): XLProduct.Cfa4100 {
        source.readInt()
        return XLProduct.Cfa4100
    }

    override fun newArray(size: Int) = kotlin.arrayOfNulls<XLProduct.Cfa4100>(size)
}
