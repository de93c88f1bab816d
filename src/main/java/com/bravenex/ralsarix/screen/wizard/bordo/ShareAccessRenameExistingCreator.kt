/*
 * Rebuilds a ShareAccessRenameExisting scenario by reading device id, fingerprint id, finger index
 * and fingerprint name in that order. The finger index sits between the two strings, so the
 * writing side must put it there too. A null id or string makes requireNotNull throw
 * IllegalArgumentException.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.DeviceId

internal class ShareAccessRenameExistingCreator : Parcelable.Creator<SelectFingerprintFingerViewModel.Scenario.ShareAccessRenameExisting> {
    override fun createFromParcel(parcel: Parcel): SelectFingerprintFingerViewModel.Scenario.ShareAccessRenameExisting =
        SelectFingerprintFingerViewModel.Scenario.ShareAccessRenameExisting(
            deviceId = requireNotNull(parcel.readParcelable<DeviceId>(SelectFingerprintFingerViewModel.Scenario.ShareAccessRenameExisting::class.java.classLoader)),
            fingerprintId = requireNotNull(parcel.readString()),
            fingerIndex = parcel.readByte(),
            fingerprintName = requireNotNull(parcel.readString()),
        )

    override fun newArray(size: Int): Array<SelectFingerprintFingerViewModel.Scenario.ShareAccessRenameExisting?> = arrayOfNulls(size)
}
