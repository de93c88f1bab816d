/*
 * Recreates the RalsaRix singleton from a Parcel by consuming and ignoring one Int, then returning
 * that same object.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class RalsaRixParcelCreator : Parcelable.Creator<XLProduct.RalsaRix> {
    override fun createFromParcel(source: Parcel): XLProduct.RalsaRix {
        source.readInt()
        return XLProduct.RalsaRix
    }

    override fun newArray(size: Int): Array<XLProduct.RalsaRix?> {
        return arrayOfNulls(size)
    }
}
