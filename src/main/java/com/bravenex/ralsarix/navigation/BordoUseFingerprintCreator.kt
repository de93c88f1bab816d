/*
 * Rebuilds a Screen.BordoUseFingerprint from a device name, a single byte and a LockId, read in
 * that order.
 */
package com.bravenex.ralsarix.navigation

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId

class BordoUseFingerprintCreator : Parcelable.Creator<Screen.BordoUseFingerprint> {
    override fun createFromParcel(parcel: Parcel): Screen.BordoUseFingerprint {
        val deviceName = parcel.readString()!!
        // The byte read here is passed on as userId and the LockId as deviceId, so the value is
        // limited to the byte range -128..127.
        val fingerprintNumber = parcel.readByte()
        val lockId = parcel.readParcelable<LockId>(Screen.BordoUseFingerprint::class.java.classLoader)!!
        return Screen.BordoUseFingerprint(
            userId = fingerprintNumber,
            deviceId = lockId,
            deviceName = deviceName
        )
    }

    override fun newArray(size: Int): Array<Screen.BordoUseFingerprint?> {
        return arrayOfNulls(size)
    }
}
