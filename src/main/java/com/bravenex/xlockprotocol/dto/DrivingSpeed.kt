package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A lock motor's speed; the lock and the backend hold the one-byte value. */
@Parcelize
enum class DrivingSpeed(@JvmField val value: Byte) : Parcelable {
    Normal(0),
    Maximum(1);

    companion object {
        /** An unknown value gives Normal, the database default. */
        @JvmStatic
        fun speedFromValue(value: Int): DrivingSpeed = entries.firstOrNull { it.value.toInt() == value } ?: Normal
    }
}
