/*
 * Restores Screen.FormFactor from a Parcel: device name, serial, then a flag for including the
 * hand transmitter and keypad. The flag is stored as an Int, where any nonzero value means true.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class FormFactorCreator : Parcelable.Creator<Screen.FormFactor> {
    override fun createFromParcel(source: Parcel): Screen.FormFactor {
        return Screen.FormFactor(
            deviceName = source.readString()!!,
            serial = source.readString()!!,
            includeHandTransmitterAndKeypad = source.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<Screen.FormFactor?> {
        return arrayOfNulls(size)
    }
}
