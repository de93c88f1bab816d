/*
 * Represents a lock connected to a bridge, with its name, serial and user emails, and carries it
 * through Android Parcels. writeToParcel and the Parcel constructor must keep the same order: lock
 * id, name, serial, user count, then the users. remoteUserCount counts the users that aren't
 * accessory-only.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId

data class ConnectedLockToBridge(
    val lockId: LockId,
    val name: String,
    val serial: String,
    val users: List<AccessUserEmail>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        LockId.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<AccessUserEmail>().apply {
            // The count written before the list tells how many user strings follow.
            val size = parcel.readInt()
            for (id in 0 until size) {
                add(AccessUserEmail(parcel.readString()!!))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        lockId.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(serial)
        parcel.writeInt(users.size)
        for (email in users) {
            email.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Computed once on first access. Example: three users with one accessory-only gives 2.
     */
    val remoteUserCount: Int by lazy {
        users.filterNot { it.isAccessoryOnly() }.size
    }

    companion object CREATOR : Parcelable.Creator<ConnectedLockToBridge> {
        override fun createFromParcel(parcel: Parcel) = ConnectedLockToBridge(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ConnectedLockToBridge>(size)
    }
}
