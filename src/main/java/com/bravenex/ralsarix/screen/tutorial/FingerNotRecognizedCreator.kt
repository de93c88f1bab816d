/*
 * Rebuilds the FingerNotRecognized singleton from a parcel. It consumes one int first, so the read
 * position moves past the single int written for this object.
 */
package com.bravenex.ralsarix.screen.tutorial

import android.os.Parcel
import android.os.Parcelable

class FingerNotRecognizedCreator :
    Parcelable.Creator<IdentifyScannerLedTutorialScenario.FingerNotRecognized> {
    override fun createFromParcel(source: Parcel): IdentifyScannerLedTutorialScenario.FingerNotRecognized {
        source.readInt() // Read the dummy value
        return IdentifyScannerLedTutorialScenario.FingerNotRecognized
    }

    override fun newArray(size: Int): Array<IdentifyScannerLedTutorialScenario.FingerNotRecognized?> {
        return arrayOfNulls(size)
    }
}
