package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId

class AddFingerprintShareAccessScannerCreator :
    Parcelable.Creator<AddFingerprintViewModel.Scenario.ShareAccessScanner?> {

    /**
     * Parcel reads are sequential, so moving any read here shifts every field that comes after it.
     */
    override fun createFromParcel(parcel: Parcel): AddFingerprintViewModel.Scenario.ShareAccessScanner {
        // The scanner id and both bytes come before the lock id in the parcel
        val fingerScannerId = parcel.readParcelable<AccessoryId>(
            AddFingerprintViewModel.Scenario.ShareAccessScanner::class.java.classLoader
        )!!
        val firstByte = parcel.readByte()
        val secondByte = parcel.readByte()
        val lockId = parcel.readParcelable<LockId>(
            AddFingerprintViewModel.Scenario.ShareAccessScanner::class.java.classLoader
        )!!
        // The constructor takes the lock id last, in the read order above.
        return AddFingerprintViewModel.Scenario.ShareAccessScanner(
            fingerScannerId,
            firstByte,
            secondByte,
            lockId,
        )
    }

    override fun newArray(size: Int): Array<AddFingerprintViewModel.Scenario.ShareAccessScanner?> =
        arrayOfNulls(size)
}
