/*
 * Rebuilds an AddFingerprintViewModel Bordo scenario from a parcel by reading a LockId and then
 * one byte, which must match the order the scenario was written in.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId

class AddFingerprintBordoCreator : Parcelable.Creator<AddFingerprintViewModel.Scenario.Bordo?> {

    /**
     * A null lock id in the parcel makes the !! assertion throw a NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): AddFingerprintViewModel.Scenario.Bordo =
        AddFingerprintViewModel.Scenario.Bordo(
            parcel.readParcelable<LockId>(
                AddFingerprintViewModel.Scenario.Bordo::class.java.classLoader
            )!!,
            parcel.readByte(),
        )

    override fun newArray(size: Int): Array<AddFingerprintViewModel.Scenario.Bordo?> =
        arrayOfNulls(size)
}
