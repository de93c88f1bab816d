/*
 * Holds a lock user with its level, name and optional code, identified by an AccessUserId and a
 * LockId. It implements UserWithCode with a stored code and parcels its seven fields in
 * declaration order, and CREATOR reads them back in that order.
 */
package com.bravenex.ralsarix.dto

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLUserLevel

data class LanlaVelCodeUser(
    val id: AccessUserId,

    val lockId: LockId,

    val userIdOnLock: Byte,

    val isDummyUser: Boolean,

    override val level: XLUserLevel,

    override val userName: String,

    override val code: String?
) : UserWithCode, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(id, flags)
        parcel.writeParcelable(lockId, flags)
        parcel.writeByte(userIdOnLock)
        // The Boolean is written as an Int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isDummyUser) 1 else 0)
        parcel.writeParcelable(level, flags)
        parcel.writeString(userName)
        // code may be null, and readString returns that null without the !! that guards userName.
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanlaVelCodeUser> {
        /**
         * id, lockId, level and userName all use !!, so a parcel holding null for any of them
         * throws while it is being read.
         */
        override fun createFromParcel(parcel: Parcel): LanlaVelCodeUser {
            return LanlaVelCodeUser(
                parcel.readParcelable(LanlaVelCodeUser::class.java.classLoader)!!,
                parcel.readParcelable(LanlaVelCodeUser::class.java.classLoader)!!,
                parcel.readByte(),
                parcel.readInt() != 0,
                parcel.readParcelable(LanlaVelCodeUser::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LanlaVelCodeUser?> {
            return arrayOfNulls(size)
        }
    }
}
