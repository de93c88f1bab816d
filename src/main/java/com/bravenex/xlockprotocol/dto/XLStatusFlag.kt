package com.bravenex.xlockprotocol.dto

/** Bits of the lock's status flags (XLStatusFlags). */
enum class XLStatusFlag(@JvmField val mask: Short) {
    MainAlarm(0x0001),
}
