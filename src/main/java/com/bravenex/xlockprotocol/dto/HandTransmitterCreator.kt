/*
 * Unparcels XLProduct.HandTransmitter by reading and discarding one int, then returning the single
 * object instance; newArray gives an all-null array.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class HandTransmitterCreator: Parcelable.Creator<XLProduct.HandTransmitter> {
    override fun createFromParcel(parcel: Parcel): XLProduct.HandTransmitter  {
        parcel.readInt()
        return XLProduct.HandTransmitter
    }

    override fun newArray(size: Int): Array<XLProduct.HandTransmitter?> {
        return arrayOfNulls(size)
    }
}
