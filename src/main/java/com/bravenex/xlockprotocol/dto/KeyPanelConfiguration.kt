package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which of a door lock's key panel functions work; the lock and the backend hold the value. */
@Parcelize
enum class KeyPanelConfiguration(@JvmField val value: Byte) : Parcelable {
    Active(0),
    ControlButtonsOnly(1),
    Inactive(2),
    TrapPullInactive(3);

    companion object {
        /** An unknown value gives Active. */
        @JvmStatic
        fun findKeyPanelConfiguration(value: Int): KeyPanelConfiguration =
            entries.firstOrNull { it.value.toInt() == value } ?: Active
    }
}
