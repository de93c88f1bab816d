/*
 * Consumes one Int from the Parcel without using it, then returns the SmartX6500A singleton;
 * arrays start all null.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class SmartX6500AParcelCreator : Parcelable.Creator<XLProduct.SmartX6500A> {
    override fun createFromParcel(source: Parcel): XLProduct.SmartX6500A {
        source.readInt()
        return XLProduct.SmartX6500A
    }

    override fun newArray(size: Int): Array<XLProduct.SmartX6500A?> {
        return arrayOfNulls(size)
    }
}
