/*
 * Rebuilds a Screen.BordoFingerprintListUser from a parcel holding a lock name string followed by
 * a LockId.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId

class BordoFingerprintListUserCreator : Parcelable.Creator<Screen.BordoFingerprintListUser> {
    override fun createFromParcel(parcel: Parcel): Screen.BordoFingerprintListUser {
        // The name comes before the id, unlike the constructor's order, so these two reads must
        // keep this sequence. A null for either value throws NullPointerException.
        val lockName = parcel.readString()!!
        val lockId = parcel.readParcelable<LockId>(Screen.BordoFingerprintListUser::class.java.classLoader)!!
        return Screen.BordoFingerprintListUser(
            lockId = lockId,
            lockName = lockName
        )
    }

    override fun newArray(size: Int): Array<Screen.BordoFingerprintListUser?> {
        return arrayOfNulls(size)
    }
}
