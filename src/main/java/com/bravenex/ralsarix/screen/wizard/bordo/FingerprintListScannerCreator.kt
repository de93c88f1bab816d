package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel.Scenario

class FingerprintListScannerCreator : Parcelable.Creator<Scenario.Scanner?> {

    /**
     * A null in either id slot throws.
     */
    override fun createFromParcel(parcel: Parcel): Scenario.Scanner {
        // The lock id is written before the scanner id
        val lockId = parcel.readParcelable<LockId>(
            Scenario.Scanner::class.java.classLoader
        )!!
        val fingerScannerId = parcel.readParcelable<AccessoryId>(
            Scenario.Scanner::class.java.classLoader
        )!!
        val firstByte = parcel.readByte()
        val secondByte = parcel.readByte()
        // The constructor takes the lock id first, in the read order above.
        return Scenario.Scanner(lockId, fingerScannerId, firstByte, secondByte)
    }

    override fun newArray(size: Int): Array<Scenario.Scanner?> =
        arrayOfNulls(size)
}
