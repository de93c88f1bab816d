/*
 * Restores SmartX770A from a Parcel by skipping its one stored Int and returning the singleton
 * object itself.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class SmartX770AParcelCreator : Parcelable.Creator<XLProduct.SmartX770A> {
    override fun createFromParcel(source: Parcel): XLProduct.SmartX770A {
        source.readInt()
        return XLProduct.SmartX770A
    }

    override fun newArray(size: Int): Array<XLProduct.SmartX770A?> {
        return arrayOfNulls(size)
    }
}
