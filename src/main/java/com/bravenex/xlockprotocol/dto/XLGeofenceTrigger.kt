package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a geofence rule reacts to. The lock holds the one-byte value; Undefined is an unused slot. */
@Parcelize
enum class XLGeofenceTrigger(@JvmField val value: Byte) : Parcelable {
    Undefined(0),
    Enter(1),
    Leave(2);

    /** The one-byte value, under the name GeofenceRules writes into its rule string. */
    val code: Byte
        get() = value

    companion object {
        /** A null or unknown code gives Undefined. */
        @JvmStatic
        fun findGeofenceTrigger(code: Byte?): XLGeofenceTrigger =
            entries.find { code != null && it.value == code } ?: Undefined
    }
}
