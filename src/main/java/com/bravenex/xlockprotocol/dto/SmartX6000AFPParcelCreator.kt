/*
 * Reads one Int from the Parcel and discards it, then hands back the single SmartX6000AFP object;
 * newArray returns null slots.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class SmartX6000AFPParcelCreator : Parcelable.Creator<XLProduct.SmartX6000AFP> {
    override fun createFromParcel(source: Parcel): XLProduct.SmartX6000AFP {
        source.readInt()
        return XLProduct.SmartX6000AFP
    }

    override fun newArray(size: Int): Array<XLProduct.SmartX6000AFP?> {
        return arrayOfNulls(size)
    }
}
