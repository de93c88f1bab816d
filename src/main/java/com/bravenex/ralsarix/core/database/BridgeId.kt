/*
 * Identifies a bridge by one string value; the class is parcelable, serializable and one of the
 * DeviceId kinds.
 */
package com.bravenex.ralsarix.core.database

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BridgeId(override val value: String):DeviceId{
    // Equal to any DeviceId that carries the same value.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return value == (other as? DeviceId)?.value
    }

    /**
     * Hashes only value, consistent with equals, so equal ids hash alike.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "BridgeId(value='$value')"
}
