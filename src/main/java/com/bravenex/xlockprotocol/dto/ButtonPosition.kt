package com.bravenex.xlockprotocol.dto

/** A hand transmitter button; the accessory holds its bit in the button bitmask. */
enum class ButtonPosition(@JvmField val mask: Byte) {
    Top(0x01),
    Bottom(0x02),
}
