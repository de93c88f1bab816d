/*
 * Rebuilds a Screen.BordoFingerprintListAdmin from a parcel holding a lock name string followed by
 * a LockId.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId

class BordoFingerprintListAdminCreator : Parcelable.Creator<Screen.BordoFingerprintListAdmin> {
    override fun createFromParcel(parcel: Parcel): Screen.BordoFingerprintListAdmin {
        // The name is read before the id, the reverse of the constructor's argument order, and
        // swapping the reads would misparse the parcel. A null name or id throws
        // NullPointerException.
        val lockName = parcel.readString()!!
        val lockId = parcel.readParcelable<LockId>(Screen.BordoFingerprintListAdmin::class.java.classLoader)!!
        return Screen.BordoFingerprintListAdmin(
            lockId = lockId,
            lockName = lockName
        )
    }

    override fun newArray(size: Int): Array<Screen.BordoFingerprintListAdmin?> {
        return arrayOfNulls(size)
    }
}
