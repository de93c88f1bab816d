/*
 * Consumes one Int from the Parcel without using it, then returns the SmartX7940 singleton; arrays
 * start all null.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class SmartX7940ParcelCreator : Parcelable.Creator<XLProduct.SmartX7940> {
    override fun createFromParcel(source: Parcel): XLProduct.SmartX7940 {
        source.readInt()
        return XLProduct.SmartX7940
    }

    override fun newArray(size: Int): Array<XLProduct.SmartX7940?> {
        return arrayOfNulls(size)
    }
}
