package com.bravenex.xlock.dto

import com.bravenex.xlockprotocol.dto.XLMotorState
import com.bravenex.xlockprotocol.dto.XLShackleState

/*
 * The status frame's bytes of the motor and shackle states, the reverse of XLStatusUpdate2's
 * reading (the top two bits: 0x80 Unlocked/Removed, 0x40 Locked/Inserted, none Unknown), for the
 * frames LockStatusBytes builds from an old status.
 */

internal fun XLMotorState.toByte(): Byte = when (this) {
    XLMotorState.Unlocked -> 0x80.toByte()
    XLMotorState.Locked -> 0x40
    XLMotorState.Unknown -> 0
}

internal fun XLShackleState.toByte(): Byte = when (this) {
    XLShackleState.Removed -> 0x80.toByte()
    XLShackleState.Inserted -> 0x40
    XLShackleState.Unknown -> 0
}
