package com.bravenex.xlockprotocol.dto

/** How loud a keypad sounds; the keypad and the backend hold the one-byte value. */
enum class KeypadAcousticSignal(@JvmField val value: Byte) {
    // Declared in the order the stored-text converters use by ordinal: 0 Active, 1 Quiet, 2 Inactive.
    Active(2),
    Quiet(1),
    Inactive(0);

    companion object {
        /** An unknown code gives Active. */
        @JvmStatic
        fun findStatusByCode(code: Byte): KeypadAcousticSignal = entries.firstOrNull { it.value == code } ?: Active

        /** The backend's int value; an unknown value gives null. */
        @JvmStatic
        fun findStatusByValue(value: Int): KeypadAcousticSignal? = entries.find { it.value.toInt() == value }
    }
}
