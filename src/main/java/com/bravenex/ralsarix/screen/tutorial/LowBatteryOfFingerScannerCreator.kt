/*
 * Rebuilds the LowBatteryOfFingerScanner singleton from a parcel. It consumes one int first, so
 * the read position moves past the single int written for this object.
 */
package com.bravenex.ralsarix.screen.tutorial

import android.os.Parcel
import android.os.Parcelable

class LowBatteryOfFingerScannerCreator :
    Parcelable.Creator<IdentifyScannerLedTutorialScenario.LowBatteryOfFingerScanner> {
    override fun createFromParcel(source: Parcel): IdentifyScannerLedTutorialScenario.LowBatteryOfFingerScanner {
        source.readInt() // Read the dummy value
        return IdentifyScannerLedTutorialScenario.LowBatteryOfFingerScanner
    }

    override fun newArray(size: Int): Array<IdentifyScannerLedTutorialScenario.LowBatteryOfFingerScanner?> {
        return arrayOfNulls(size)
    }
}
