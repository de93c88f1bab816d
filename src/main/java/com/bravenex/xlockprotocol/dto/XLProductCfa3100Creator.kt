/*
 * Parcelable creator for the Cfa3100 singleton. It reads and discards one int so the parcel moves
 * past it, then returns the existing object instead of building one.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

internal object XLProductCfa3100Creator : Parcelable.Creator<XLProduct.Cfa3100> {
    override fun createFromParcel(source: Parcel): XLProduct.Cfa3100 {
        source.readInt()
        return XLProduct.Cfa3100
    }

    override fun newArray(size: Int) = kotlin.arrayOfNulls<XLProduct.Cfa3100>(size)
}
