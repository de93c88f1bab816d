/*
 * Rebuilds the LowBatteryOfLock singleton from a parcel. It consumes one int first, so the read
 * position moves past the single int written alongside it.
 */
package com.bravenex.ralsarix.screen.tutorial

import android.os.Parcel
import android.os.Parcelable

class LowBatteryOfLockCreator :
    Parcelable.Creator<IdentifyScannerLedTutorialScenario.LowBatteryOfLock> {
    override fun createFromParcel(source: Parcel): IdentifyScannerLedTutorialScenario.LowBatteryOfLock {
        source.readInt() // Read the dummy value
        return IdentifyScannerLedTutorialScenario.LowBatteryOfLock
    }

    override fun newArray(size: Int): Array<IdentifyScannerLedTutorialScenario.LowBatteryOfLock?> {
        return arrayOfNulls(size)
    }
}
