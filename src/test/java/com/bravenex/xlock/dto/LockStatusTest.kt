/*
 * Checks how LockStatus.New turns motor and shackle states, counters, monitoring mode and flag
 * words into lockState and isAlarm. The status helper fills every other argument with zero or a
 * fixed value, so each case varies only the inputs it names, and the expected state follows from
 * those inputs alone.
 */
package com.bravenex.xlock.dto

import com.bravenex.xlockprotocol.dto.HomeTecFlag
import com.bravenex.xlockprotocol.dto.LockEventDto
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLMotorFlags
import com.bravenex.xlockprotocol.dto.XLMotorState
import com.bravenex.xlockprotocol.dto.XLShackleState
import com.bravenex.xlockprotocol.dto.XLSpecificFlags
import com.bravenex.xlockprotocol.dto.XLSpecificMotorErrorCode
import com.bravenex.xlockprotocol.dto.XLSpecificShackleErrorCode
import com.bravenex.xlockprotocol.dto.XLStatusFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockStatusTest {

    /**
     * The helper passes shackleCounter before motorCounter, in the order New takes them, and
     * narrows both to Byte, so counts above 127 wrap to negative values.
     */
    private fun status(
        motor: XLMotorState, shackle: XLShackleState, motorCounter: Int = 0, shackleCounter: Int = 0,
        mode: MonitoringMode = MonitoringMode.None, specific: Short = 0, motorFlags: Short = 0, statusFlags: Short = 0,
    ) = LockStatus.New(
        motor, shackle, shackleCounter.toByte(), motorCounter.toByte(), XLStatusFlags(statusFlags), mode,
        XLSpecificMotorErrorCode(0), XLSpecificShackleErrorCode(0), XLSpecificFlags(specific), "SERIAL",
        XLMotorFlags(motorFlags), "00",
    )

    @Test
    fun motorAndShackleGiveTheLockState() {
        assertSame(LockState.OpenAndLocked, status(XLMotorState.Locked, XLShackleState.Removed).lockState)
        assertSame(LockState.Open, status(XLMotorState.Unlocked, XLShackleState.Removed).lockState)
        // The motor is reported unlocked but has the Moving motor flag set, and the shackle is
        // inserted; the expected state is Locked, not Open.
        assertSame(LockState.Locked, status(XLMotorState.Unlocked, XLShackleState.Inserted, motorFlags = LockEventDto.Moving.value).lockState)
        assertSame(LockState.Undefined, status(XLMotorState.Unknown, XLShackleState.Unknown).lockState)
    }

    @Test
    fun formFactorChangeOrMotorCounterGiveDetachedStates() {
        // A shackle counter of 1 with ChangeFormFactor mode is expected to give BothRemoved, even
        // though the motor is unlocked and the shackle removed, as in the Open case.
        assertSame(LockState.Detached.BothRemoved,
            status(XLMotorState.Unlocked, XLShackleState.Removed, shackleCounter = 1, mode = MonitoringMode.ChangeFormFactor).lockState)
        assertSame(LockState.Detached.Inserted,
            status(XLMotorState.Unlocked, XLShackleState.Inserted, specific = HomeTecFlag.FormFactorActive.value).lockState)
        // Only the motor counter of 3 sets this apart from the Open case above, and that alone is
        // expected to make the state SingleRemoved.
        assertSame(LockState.Detached.SingleRemoved,
            status(XLMotorState.Unlocked, XLShackleState.Removed, motorCounter = 3).lockState)
    }

    @Test
    fun onlyTheMainAlarmFlagMeansAlarm() {
        assertEquals(true, status(XLMotorState.Locked, XLShackleState.Inserted, statusFlags = 0x0001).isAlarm)
        assertEquals(false, status(XLMotorState.Locked, XLShackleState.Inserted, statusFlags = 0x0002).isAlarm)
    }
}
