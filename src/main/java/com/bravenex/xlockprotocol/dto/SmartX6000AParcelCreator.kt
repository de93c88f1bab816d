/*
 * Restores SmartX6000A from a Parcel by skipping its one stored Int and returning the singleton
 * object itself.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class SmartX6000AParcelCreator : Parcelable.Creator<XLProduct.SmartX6000A> {
    override fun createFromParcel(source: Parcel): XLProduct.SmartX6000A {
        source.readInt()
        return XLProduct.SmartX6000A
    }

    override fun newArray(size: Int): Array<XLProduct.SmartX6000A?> {
        return arrayOfNulls(size)
    }
}
