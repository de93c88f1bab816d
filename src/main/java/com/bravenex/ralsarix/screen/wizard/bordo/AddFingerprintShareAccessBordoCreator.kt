/*
 * Rebuilds an AddFingerprintViewModel ShareAccessBordo scenario from a parcel whose only content
 * is a LockId.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId

class AddFingerprintShareAccessBordoCreator :
    Parcelable.Creator<AddFingerprintViewModel.Scenario.ShareAccessBordo?> {

    /**
     * A null lock id in the parcel makes the !! assertion throw a NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel): AddFingerprintViewModel.Scenario.ShareAccessBordo =
        AddFingerprintViewModel.Scenario.ShareAccessBordo(
            parcel.readParcelable<LockId>(
                AddFingerprintViewModel.Scenario.ShareAccessBordo::class.java.classLoader
            )!!,
        )

    /**
     * Returns an array of the requested size with every element null.
     */
    override fun newArray(size: Int): Array<AddFingerprintViewModel.Scenario.ShareAccessBordo?> =
        arrayOfNulls(size)
}
