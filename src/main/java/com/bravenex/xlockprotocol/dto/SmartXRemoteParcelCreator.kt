/*
 * Reads one Int from the Parcel and discards it, then hands back the single SmartXRemote object;
 * newArray returns null slots.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class SmartXRemoteParcelCreator : Parcelable.Creator<XLProduct.SmartXRemote> {
    override fun createFromParcel(source: Parcel): XLProduct.SmartXRemote {
        source.readInt()
        return XLProduct.SmartXRemote
    }

    override fun newArray(size: Int): Array<XLProduct.SmartXRemote?> {
        return arrayOfNulls(size)
    }
}
