/*
 * Describes an invitation identified by a share id, whose sender is named by the lock name or,
 * failing that, the serial. It writes the share id, lock name and serial to a Parcel in that
 * order.
 */
package com.bravenex.ralsarix.core.dto

import android.os.Parcel
import android.os.Parcelable

data class EmailInvitation(override val shareId: ShareId, val lockName: String?, val serial: String) :
    Invitation, Parcelable {
    override val sender get() = displayName
    /**
     * A null lockName falls back to the serial, so lockName null with serial S shows S.
     */
    val displayName get() = lockName ?: serial

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        shareId.writeToParcel(dest, flags)
        dest.writeString(lockName)
        dest.writeString(serial)
    }

    companion object CREATOR : Parcelable.Creator<EmailInvitation> {
        /**
         * lockName may come back null, but serial must not.
         */
        override fun createFromParcel(parcel: Parcel) =
            EmailInvitation(ShareId.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<EmailInvitation>(size)
    }
}
