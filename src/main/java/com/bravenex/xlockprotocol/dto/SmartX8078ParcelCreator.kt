/*
 * Restores SmartX8078 from a Parcel by skipping its one stored Int and returning the singleton
 * object itself.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class SmartX8078ParcelCreator : Parcelable.Creator<XLProduct.SmartX8078> {
    override fun createFromParcel(source: Parcel): XLProduct.SmartX8078 {
        source.readInt()
        return XLProduct.SmartX8078
    }

    override fun newArray(size: Int): Array<XLProduct.SmartX8078?> {
        return arrayOfNulls(size)
    }
}
