/*
 * Wraps a lock's string identifier as a DeviceId that can be serialized, parcelled as a single
 * string, and compared by that string alone.
 */
package com.bravenex.ralsarix.core.database

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class LockId(override val value: String) : DeviceId, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LockId> {
            // Reads back the single string that writeToParcel wrote. A null string in the parcel
            // throws here.
            override fun createFromParcel(parcel: Parcel): LockId = LockId(parcel.readString()!!)
            override fun newArray(size: Int): Array<LockId?> = arrayOfNulls(size)
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)
    override fun describeContents(): Int = 0

    // Equal to any DeviceId carrying the same value
    override fun equals(other: Any?): Boolean = this === other || value == (other as? DeviceId)?.value
    /**
     * Hashes only value, so two equal LockIds always share a hash.
     */
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "LockId(value='$value')"
}
