/*
 * Rebuilds a ScannerEnrollNew scenario by reading accessory id, lock id, finger index, scan count
 * and fingerprint id in that order, which the scenario's writeToParcel must match. Both ids are
 * loaded through the scenario class's class loader. A null id or a null string makes
 * requireNotNull throw IllegalArgumentException.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId

internal class ScannerEnrollNewCreator : Parcelable.Creator<SelectFingerprintFingerViewModel.Scenario.ScannerEnrollNew> {
    override fun createFromParcel(parcel: Parcel): SelectFingerprintFingerViewModel.Scenario.ScannerEnrollNew =
        SelectFingerprintFingerViewModel.Scenario.ScannerEnrollNew(
            deviceId = requireNotNull(parcel.readParcelable<AccessoryId>(SelectFingerprintFingerViewModel.Scenario.ScannerEnrollNew::class.java.classLoader)),
            lockId = requireNotNull(parcel.readParcelable<LockId>(SelectFingerprintFingerViewModel.Scenario.ScannerEnrollNew::class.java.classLoader)),
            fingerIndex = parcel.readByte(),
            scanCount = parcel.readByte(),
            fingerprintId = requireNotNull(parcel.readString()),
        )

    override fun newArray(size: Int): Array<SelectFingerprintFingerViewModel.Scenario.ScannerEnrollNew?> = arrayOfNulls(size)
}
