/*
 * Rebuilds OpenLockData from a Parcel. The writing side must put the fields in the exact order
 * they are read here.
 */
package com.bravenex.ralsarix.manager

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.database.LockId

class OpenLockDataCreator : Parcelable.Creator<OpenLockBroadcastReceiver.OpenLockData> {
    override fun createFromParcel(source: Parcel): OpenLockBroadcastReceiver.OpenLockData {
        val lockId = source.readParcelable<LockId>(OpenLockBroadcastReceiver.OpenLockData::class.java.classLoader)!!
        // The LockId was read first, so the Int comes second in the parcel even though it is the
        // first constructor argument.
        return OpenLockBroadcastReceiver.OpenLockData(source.readInt(), lockId, source.readString())
    }

    override fun newArray(size: Int): Array<OpenLockBroadcastReceiver.OpenLockData?> {
        return arrayOfNulls(size)
    }
}
