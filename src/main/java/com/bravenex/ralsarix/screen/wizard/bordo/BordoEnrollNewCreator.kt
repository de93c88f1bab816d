/*
 * Rebuilds a BordoEnrollNew scenario from a Parcel by reading the device id, then the finger index
 * byte, then the fingerprint id, so the parcel must hold them in exactly that order.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId

import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel.Scenario

internal class BordoEnrollNewCreator : Parcelable.Creator<Scenario.BordoEnrollNew> {
    override fun createFromParcel(
        source: Parcel,
    ): Scenario.BordoEnrollNew =
        Scenario.BordoEnrollNew(
            deviceId = source.readParcelable<LockId>(Scenario.BordoEnrollNew::class.java.classLoader)!!,
            fingerIndex = source.readByte(),
            fingerprintId = requireNotNull(source.readString()),
        )

    override fun newArray(
        size: Int,
    ): Array<Scenario.BordoEnrollNew?> = arrayOfNulls(size)
}
