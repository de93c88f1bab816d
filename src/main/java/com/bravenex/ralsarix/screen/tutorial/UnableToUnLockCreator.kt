/*
 * Restores the UnableToUnLock object from a parcel, always returning the same instance.
 */
package com.bravenex.ralsarix.screen.tutorial

class UnableToUnLockCreator : android.os.Parcelable.Creator<IdentifyScannerLedTutorialScenario.UnableToUnLock> {
    override fun createFromParcel(parcel: android.os.Parcel): IdentifyScannerLedTutorialScenario.UnableToUnLock {
        // Reads and discards one int so the parcel's read position moves past it.
        parcel.readInt()
        return IdentifyScannerLedTutorialScenario.UnableToUnLock
    }

    override fun newArray(size: Int): Array<IdentifyScannerLedTutorialScenario.UnableToUnLock?> = arrayOfNulls(size)
}
