/*
 * Rebuilds the FirmwareIsUpdating singleton from a parcel. It consumes one int first, so the read
 * position moves past the single int written for this object.
 */
package com.bravenex.ralsarix.screen.tutorial

import android.os.Parcel
import android.os.Parcelable

class FirmwareIsUpdatingCreator :
    Parcelable.Creator<IdentifyScannerLedTutorialScenario.FirmwareIsUpdating> {
    override fun createFromParcel(source: Parcel): IdentifyScannerLedTutorialScenario.FirmwareIsUpdating {
        source.readInt() // Read the dummy value
        return IdentifyScannerLedTutorialScenario.FirmwareIsUpdating
    }

    override fun newArray(size: Int): Array<IdentifyScannerLedTutorialScenario.FirmwareIsUpdating?> {
        return arrayOfNulls(size)
    }
}
