/*
 * Restores the Unknown product from a Parcel by skipping its one stored Int and returning that
 * singleton object.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class UnknownProductParcelCreator : Parcelable.Creator<XLProduct.Unknown> {
    override fun createFromParcel(source: Parcel): XLProduct.Unknown {
        source.readInt()
        return XLProduct.Unknown
    }

    override fun newArray(size: Int): Array<XLProduct.Unknown?> {
        return arrayOfNulls(size)
    }
}
