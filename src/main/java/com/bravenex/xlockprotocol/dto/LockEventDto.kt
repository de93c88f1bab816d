package com.bravenex.xlockprotocol.dto

/** Bits of the motor flags (XLMotorFlags) in a lock's status. */
enum class LockEventDto(val value: Short) {
    Moving(0x0001),
    Error(0x0002),
    InReferencePosition(0x0004),
}
