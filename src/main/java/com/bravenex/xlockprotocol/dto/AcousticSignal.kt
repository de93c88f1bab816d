package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** When a door lock sounds; the lock and the backend hold the one-byte value. */
@Parcelize
enum class AcousticSignal(@JvmField val value: Byte) : Parcelable {
    Inactive(0),
    OnStart(1),
    OnOpen(2),
    OnLock(3),
    OnPositionChange(4);

    companion object {
        /** An unknown value gives OnOpen. */
        @JvmStatic
        fun findAcousticSignal(code: Int): AcousticSignal = entries.find { it.value.toInt() == code } ?: OnOpen
    }
}
