package com.bravenex.xlockprotocol.dto

import kotlinx.serialization.Serializable

/**
 * The lock's monitoring mode; the status and the database hold the one-byte value. Callers match
 * the active modes Alarm, Tracking and Geofence by their ordinals 5, 6 and 7, so the order is
 * fixed. Reserved (4) is a value the app gives no name.
 */
@Serializable
enum class MonitoringMode(@JvmField val value: Byte) {
    None(0),
    Open(1),
    Transport(2),
    ChangeFormFactor(3),
    Reserved(4),
    Alarm(5),
    Tracking(6),
    Geofence(7);

    companion object {
        /** An unknown code gives None. */
        @JvmStatic
        fun fromCode(code: Byte): MonitoringMode = entries.firstOrNull { it.value == code } ?: None
    }
}
