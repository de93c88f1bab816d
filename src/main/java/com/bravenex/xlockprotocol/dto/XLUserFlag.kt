package com.bravenex.xlockprotocol.dto

/**
 * Bits of a lock user's flags (XLUserFlags). A user with Protected set is never synchronized.
 */
enum class XLUserFlag(@JvmField val value: Short) {
    Protected(0x02),
}
