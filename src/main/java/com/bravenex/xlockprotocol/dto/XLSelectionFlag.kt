package com.bravenex.xlockprotocol.dto

/** Which users a user list query returns; the flags' bits are ORed into one byte. */
enum class XLSelectionFlag(@JvmField val value: Byte) {
    Admin(0x01),
    User(0x02),
    Device(0x04),
}
