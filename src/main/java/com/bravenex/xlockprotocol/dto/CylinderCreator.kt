/*
 * Unparcels the one shared Cylinder object. It reads one int and ignores it, and newArray returns
 * all-null slots for the caller to fill.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class CylinderCreator: Parcelable.Creator<XLProduct.Cylinder> {
    override fun createFromParcel(parcel: Parcel): XLProduct.Cylinder {
        parcel.readInt()
        return XLProduct.Cylinder
    }

    override fun newArray(size: Int): Array<XLProduct.Cylinder?> {
        return arrayOfNulls(size)
    }
}
