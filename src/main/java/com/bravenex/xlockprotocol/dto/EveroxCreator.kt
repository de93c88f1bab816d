/*
 * Rebuilds Everox from a parcel by moving past one int and returning the shared object. It never
 * creates a new instance.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class EveroxCreator: Parcelable.Creator<XLProduct.Everox> {
    override fun createFromParcel(parcel: Parcel): XLProduct.Everox {
        parcel.readInt()
        return XLProduct.Everox
    }

    override fun newArray(size: Int): Array<XLProduct.Everox?> {
        return arrayOfNulls(size)
    }
}
