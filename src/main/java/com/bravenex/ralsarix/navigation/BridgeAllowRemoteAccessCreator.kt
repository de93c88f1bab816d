/*
 * Rebuilds a Screen.BridgeAllowRemoteAccess from a LockId, a BridgeId and an int flag, read in
 * that order.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId

class BridgeAllowRemoteAccessCreator : Parcelable.Creator<Screen.BridgeAllowRemoteAccess> {
    override fun createFromParcel(parcel: Parcel): Screen.BridgeAllowRemoteAccess {
        val leadLockId = parcel.readParcelable<LockId>(Screen.BridgeAllowRemoteAccess::class.java.classLoader)
        val bridgeId = parcel.readParcelable<BridgeId>(Screen.BridgeAllowRemoteAccess::class.java.classLoader)
        // Any nonzero int means allowed and 0 means not allowed.
        val allowRemoteAccessGuest = parcel.readInt() != 0
        // Both ids are null-checked only at construction, so a null id throws only after the flag
        // has already been read.
        return Screen.BridgeAllowRemoteAccess(
            lockId = leadLockId!!,
            bridgeId = bridgeId!!,
            allowed = allowRemoteAccessGuest
        )
    }

    override fun newArray(size: Int): Array<Screen.BridgeAllowRemoteAccess?> {
        return arrayOfNulls(size)
    }
}
