/*
 * Rebuilds a RenameExisting scenario by reading device id, fingerprint id and fingerprint name in
 * that fixed order, which the writing side must follow. Each value passes through requireNotNull,
 * so a null in the parcel throws IllegalArgumentException.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.DeviceId

internal class RenameExistingCreator : Parcelable.Creator<SelectFingerprintFingerViewModel.Scenario.RenameExisting> {
    override fun createFromParcel(parcel: Parcel): SelectFingerprintFingerViewModel.Scenario.RenameExisting =
        SelectFingerprintFingerViewModel.Scenario.RenameExisting(
            deviceId = requireNotNull(parcel.readParcelable<DeviceId>(SelectFingerprintFingerViewModel.Scenario.RenameExisting::class.java.classLoader)),
            fingerprintId = requireNotNull(parcel.readString()),
            fingerprintName = requireNotNull(parcel.readString()),
        )

    override fun newArray(size: Int): Array<SelectFingerprintFingerViewModel.Scenario.RenameExisting?> = arrayOfNulls(size)
}
