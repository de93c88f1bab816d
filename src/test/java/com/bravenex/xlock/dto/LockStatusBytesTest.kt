package com.bravenex.xlock.dto

import org.junit.Assert.assertEquals
import org.junit.Test

class LockStatusBytesTest {

    private fun frame(serial: String, state: LockState) =
        LockStatusBytes(LockStatus.Old(0, state, serial, false, false, false, false, false, false, false, false, false), 0)()

    @Test
    fun theOldLockStateBecomesTheMotorAndShackleBytesOfAStatusFrame() {
        val zeros = "00".repeat(12)
        // Cfa3100: motor in byte 0, shackle in byte 3 (0x80 unlocked/removed, 0x40 locked/inserted).
        assertEquals("80000080$zeros", frame("XX02010010", LockState.Open))
        assertEquals("40000040$zeros", frame("XX02010010", LockState.OpenAndLocked))
        // SmartX7940 reports no motor state.
        assertEquals("00000040$zeros", frame("XX01020010", LockState.Locked))
    }
}
