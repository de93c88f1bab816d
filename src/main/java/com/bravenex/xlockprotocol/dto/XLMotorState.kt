package com.bravenex.xlockprotocol.dto

import kotlinx.serialization.Serializable

/** The motor's state, from the top two bits of the status byte (0x80 Unlocked, 0x40 Locked). */
@Serializable
enum class XLMotorState {
    Unknown,
    Unlocked,
    Locked,
}
