package com.bravenex.xlockprotocol.dto

/** What a hand transmitter button does; the accessory holds the one-byte code. */
enum class ButtonAction(@JvmField val code: Byte) {
    None(0),
    Open(1),
    Lock(2),
}
