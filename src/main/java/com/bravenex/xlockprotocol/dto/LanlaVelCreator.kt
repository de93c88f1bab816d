/*
 * Unparcels XLProduct.LanlaVel by consuming one int from the parcel, whose value is ignored, and
 * returning the shared object.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class LanlaVelCreator: Parcelable.Creator<XLProduct.LanlaVel> {
    override fun createFromParcel(parcel: Parcel): XLProduct.LanlaVel  {
        parcel.readInt()
        return XLProduct.LanlaVel
    }

    override fun newArray(size: Int): Array<XLProduct.LanlaVel?> {
        return arrayOfNulls(size)
    }
}
