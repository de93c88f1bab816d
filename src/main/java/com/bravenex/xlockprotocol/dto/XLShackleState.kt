package com.bravenex.xlockprotocol.dto

import kotlinx.serialization.Serializable

/** The shackle's state, from the top two bits of the status byte (0x80 Removed, 0x40 Inserted). */
@Serializable
enum class XLShackleState {
    Unknown,
    Removed,
    Inserted,
}
