package com.bravenex.xlockprotocol.dto

/** How a hand transmitter button is pressed; the accessory holds the one-byte code. */
enum class ClickPattern(@JvmField val code: Byte) {
    None(0),
    Single(1),
    Double(2),
}
