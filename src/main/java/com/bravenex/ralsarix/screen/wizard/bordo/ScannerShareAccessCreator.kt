/*
 * Rebuilds a ScannerShareAccess scenario by reading accessory id, fingerprint id, finger index,
 * scan count and scan total in that order, which must mirror what the scenario writes.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessoryId

internal class ScannerShareAccessCreator : Parcelable.Creator<SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess> {
    override fun createFromParcel(parcel: Parcel): SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess =
        SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess(
            deviceId = requireNotNull(parcel.readParcelable<AccessoryId>(SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess::class.java.classLoader)),
            fingerprintId = requireNotNull(parcel.readString()),
            fingerIndex = parcel.readByte(),
            scanCount = parcel.readByte(),
            scanTotal = parcel.readByte(),
        )

    override fun newArray(size: Int): Array<SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess?> = arrayOfNulls(size)
}
