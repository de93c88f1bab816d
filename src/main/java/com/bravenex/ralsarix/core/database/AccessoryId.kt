package com.bravenex.ralsarix.core.database

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class AccessoryId(override val value: String) : DeviceId, Parcelable {

    // Equal to any DeviceId carrying the same value, not only to other AccessoryIds.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return value == (other as? DeviceId)?.value
    }

    /**
     * Hashes value alone, so any two DeviceIds that are equal by value share a hash bucket.
     */
    override fun hashCode(): Int = value.hashCode()

    /**
     * Overridden by hand because this is a plain class, not a data class.
     */
    override fun toString(): String = "AccessoryId(value='$value')"
}
