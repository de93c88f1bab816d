/*
 * Restores the NoTimeAuthorization object from a parcel, always returning the same instance.
 */
package com.bravenex.ralsarix.screen.tutorial

class NoTimeAuthorizationCreator : android.os.Parcelable.Creator<IdentifyScannerLedTutorialScenario.NoTimeAuthorization> {
    override fun createFromParcel(parcel: android.os.Parcel): IdentifyScannerLedTutorialScenario.NoTimeAuthorization {
        // Reads and discards one int so the parcel's read position moves past it.
        parcel.readInt()
        return IdentifyScannerLedTutorialScenario.NoTimeAuthorization
    }

    override fun newArray(size: Int): Array<IdentifyScannerLedTutorialScenario.NoTimeAuthorization?> = arrayOfNulls(size)
}
