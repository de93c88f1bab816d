/*
 * Pairs a keypad user slot on a lock with its optional stored PIN mapping and exposes them through
 * UserWithCode. It is parceled as mapping, user id, level and name, and the CREATOR companion
 * reads the values back in that same order.
 */
package com.bravenex.ralsarix.dto

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity
import com.bravenex.xlockprotocol.dto.XLUserLevel

data class KeypadCodeMapping(
    val mappingEntity: KeypadPinMappingEntity?,

    val userIdOnLock: Byte,

    override val level: XLUserLevel,

    override val userName: String,
) : UserWithCode, Parcelable {
    /**
     * Is null when there is no mapping entity, so a user without a stored PIN has no code.
     */
    override val code: String?
        get() = mappingEntity?.pin

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(mappingEntity, flags)
        parcel.writeByte(userIdOnLock)
        parcel.writeParcelable(level, flags)
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeypadCodeMapping> {
        /**
         * The mapping may read back as null, matching its nullable field, while level and userName
         * are asserted non-null with !!.
         */
        override fun createFromParcel(parcel: Parcel): KeypadCodeMapping {
            return KeypadCodeMapping(
                parcel.readParcelable(KeypadCodeMapping::class.java.classLoader),
                parcel.readByte(),
                parcel.readParcelable(KeypadCodeMapping::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KeypadCodeMapping?> {
            return arrayOfNulls(size)
        }
    }
}
