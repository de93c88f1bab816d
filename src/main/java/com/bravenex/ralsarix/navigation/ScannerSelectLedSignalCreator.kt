/*
 * Restores Screen.ScannerSelectLedSignal from a Parcel that holds only its
 * ScannerSelectLedSignalScenario, read as a Parcelable with the screen's class loader. The
 * scenario is required, so a null value throws NullPointerException through the !! check.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerSelectLedSignalScenario

class ScannerSelectLedSignalCreator : Parcelable.Creator<Screen.ScannerSelectLedSignal> {
    override fun createFromParcel(source: Parcel): Screen.ScannerSelectLedSignal {
        return Screen.ScannerSelectLedSignal(
            scenario = source.readParcelable<ScannerSelectLedSignalScenario>(
                Screen.ScannerSelectLedSignal::class.java.classLoader
            )!!
        )
    }

    override fun newArray(size: Int): Array<Screen.ScannerSelectLedSignal?> {
        return arrayOfNulls(size)
    }
}
