/*
 * Rebuilds a Screen.OpenResetLock from a serial, a name and two byte arrays, read in that order.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable

class OpenResetLockCreator: Parcelable.Creator<Screen.OpenResetLock> {
    override fun createFromParcel(parcel: Parcel): Screen.OpenResetLock {
        return Screen.OpenResetLock(
            serial = parcel.readString()!!,
            name = parcel.readString()!!,
            masterAES = parcel.createByteArray()!!,
            masterSecretHash = parcel.createByteArray()!!
        )
    }

    override fun newArray(size: Int): Array<Screen.OpenResetLock?> {
        return arrayOfNulls(size)
    }
}
