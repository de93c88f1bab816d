/*
 * Restores the NoBluetoothConnection object from a parcel, always returning the same instance.
 */
package com.bravenex.ralsarix.screen.tutorial

class NoBluetoothConnectionCreator : android.os.Parcelable.Creator<IdentifyScannerLedTutorialScenario.NoBluetoothConnection> {
    override fun createFromParcel(parcel: android.os.Parcel): IdentifyScannerLedTutorialScenario.NoBluetoothConnection {
        // Reads and discards one int so the parcel's read position moves past it.
        parcel.readInt()
        return IdentifyScannerLedTutorialScenario.NoBluetoothConnection
    }

    override fun newArray(size: Int): Array<IdentifyScannerLedTutorialScenario.NoBluetoothConnection?> = arrayOfNulls(size)
}
