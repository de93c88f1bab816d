/*
 * Rebuilds a FingerprintListViewModel ShareAccessBordo scenario from a parcel that holds only its
 * LockId.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel.Scenario

class FingerprintListShareAccessBordoCreator :
    Parcelable.Creator<Scenario.ShareAccessBordo?> {

    /**
     * A null lock id in the parcel throws a NullPointerException at the !! assertion.
     */
    override fun createFromParcel(parcel: Parcel): Scenario.ShareAccessBordo =
        Scenario.ShareAccessBordo(
            parcel.readParcelable<LockId>(
                Scenario.ShareAccessBordo::class.java.classLoader
            )!!,
        )

    /**
     * Returns an array of the requested size with every element null.
     */
    override fun newArray(size: Int): Array<Scenario.ShareAccessBordo?> =
        arrayOfNulls(size)
}
