/*
 * Rebuilds an AddFingerprintViewModel Scanner scenario from a parcel by reading an AccessoryId, a
 * LockId and two bytes. The reads must follow the order in which the scenario was written.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId

class AddFingerprintScannerCreator : Parcelable.Creator<AddFingerprintViewModel.Scenario.Scanner?> {

    /**
     * If either id is null in the parcel, the !! assertion throws a NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): AddFingerprintViewModel.Scenario.Scanner =
        AddFingerprintViewModel.Scenario.Scanner(
            parcel.readParcelable<AccessoryId>(
                AddFingerprintViewModel.Scenario.Scanner::class.java.classLoader
            )!!,
            parcel.readParcelable<LockId>(
                AddFingerprintViewModel.Scenario.Scanner::class.java.classLoader
            )!!,
            parcel.readByte(),
            parcel.readByte(),
        )

    override fun newArray(size: Int): Array<AddFingerprintViewModel.Scenario.Scanner?> =
        arrayOfNulls(size)
}
