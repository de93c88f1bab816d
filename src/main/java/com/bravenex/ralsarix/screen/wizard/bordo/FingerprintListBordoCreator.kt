/*
 * Rebuilds a FingerprintListViewModel Bordo scenario from a parcel by reading a LockId, then one
 * byte.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel.Scenario

class FingerprintListBordoCreator : Parcelable.Creator<Scenario.Bordo?> {

    /**
     * The read order must match the write order, and a null lock id throws at the !! assertion.
     */
    override fun createFromParcel(parcel: Parcel): Scenario.Bordo =
        Scenario.Bordo(
            parcel.readParcelable<LockId>(
                Scenario.Bordo::class.java.classLoader
            )!!,
            parcel.readByte(),
        )

    override fun newArray(size: Int): Array<Scenario.Bordo?> =
        arrayOfNulls(size)
}
