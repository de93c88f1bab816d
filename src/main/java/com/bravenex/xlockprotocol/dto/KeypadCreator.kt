/*
 * Unparcels XLProduct.Keypad: one int is read and ignored, and the same object instance is always
 * returned.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcel
import android.os.Parcelable

class KeypadCreator: Parcelable.Creator<XLProduct.Keypad> {
    override fun createFromParcel(parcel: Parcel): XLProduct.Keypad  {
        parcel.readInt()
        return XLProduct.Keypad
    }

    override fun newArray(size: Int): Array<XLProduct.Keypad?> {
        return arrayOfNulls(size)
    }
}
