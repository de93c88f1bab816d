package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** How a lock reports its position; the lock, the backend and the database hold the value. */
@Parcelize
@Serializable
enum class XLTrackingMode(@JvmField val value: Byte) : Parcelable {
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
