package com.bravenex.xlockprotocol.dto

import kotlinx.serialization.Serializable

/** How a lock reports its position; the lock, the backend and the database hold the value. */
@Serializable
enum class XLTrackingMode(@JvmField val value: Byte) {
    Transport(0),
    AlarmTracking(1),
    Tracking(2),
    Geofence(3);

    companion object {
        /** An unknown code gives Transport. */
        @JvmStatic
        fun findTrackingModeByCode(code: Byte): XLTrackingMode = entries.firstOrNull { it.value == code } ?: Transport
    }
}
