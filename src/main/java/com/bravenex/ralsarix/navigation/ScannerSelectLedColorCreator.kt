/*
 * Returns the single Screen.ScannerSelectLedColor object when it is read from a Parcel.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class ScannerSelectLedColorCreator : Parcelable.Creator<Screen.ScannerSelectLedColor> {
    override fun createFromParcel(source: Parcel): Screen.ScannerSelectLedColor {
        // Reads and discards one Int so the parcel position moves past it.
        source.readInt()
        return Screen.ScannerSelectLedColor
    }

    override fun newArray(size: Int): Array<Screen.ScannerSelectLedColor?> {
        return arrayOfNulls(size)
    }
}
