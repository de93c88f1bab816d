package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How hard a door lock pulls the latch; the lock and the backend hold the one-byte value. */
@Parcelize
enum class DoorLatchTorque(@JvmField val value: Byte) : Parcelable {
    Low(0),
    Medium(1),
    High(2);

    companion object {
        /** An unknown value gives Medium. */
        @JvmStatic
        fun findDoorLatchTorque(value: Int): DoorLatchTorque = entries.firstOrNull { it.value.toInt() == value } ?: Medium
    }
}
