package com.bravenex.xlockprotocol.dto

/** How loud a keypad sounds; the keypad and the backend hold the one-byte value. */
enum class KeypadAcousticSignal(@JvmField val value: Byte) {
    Inactive(0),
    Quiet(1),
    Active(2);

    companion object {
        /** An unknown code gives Active. */
        @JvmStatic
        fun findStatusByCode(code: Byte): KeypadAcousticSignal = entries.firstOrNull { it.value == code } ?: Active

        /** The backend's int value; an unknown value gives null. */
        @JvmStatic
        fun findStatusByValue(value: Int): KeypadAcousticSignal? = entries.find { it.value.toInt() == value }
    }
}
