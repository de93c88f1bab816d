/*
 * Checks how received notification bytes decode into form factor, motor and shackle states,
 * monitoring mode and motor flag membership.
 */
package com.bravenex.xlockprotocol.dto

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationParsingTest {

    @Test
    fun detectedFormFactorDecodesTheReceivedByte() {
        // Bytes 0 and 6 map to known form factors; 7 and -1 lie outside the known values and are
        // expected to decode as Unknown.
        assertEquals(XLFormFactor.Ejected, DetectedFormFactorNotification(1, 0).formFactor)
        assertEquals(XLFormFactor.BlockFixedLeftOpenRight12mm, DetectedFormFactorNotification(1, 6).formFactor)
        assertEquals(XLFormFactor.Unknown, DetectedFormFactorNotification(1, 7).formFactor)
        assertEquals(XLFormFactor.Unknown, DetectedFormFactorNotification(1, -1).formFactor)
    }

    private fun status(motor: Int, shackle: Int, mode: Int) = XLStatusUpdate2(
        motor.toByte(), XLMotorFlags(0), 0, shackle.toByte(), ShackleFlags(0u), 0, XLStatusFlags(0),
        XLSpecificMotorErrorCode(0), XLSpecificShackleErrorCode(0), XLSpecificFlags(0), 0,
        byteArrayOf(mode.toByte()), ByteArray(0),
    )

    @Test
    fun statusUpdateReadsStatesFromTheTopTwoBitsAndTheModeByte() {
        // 0x85 is 1000_0101, whose top bits 10 read as Unlocked; 0x41 is 0100_0001, whose top bits
        // 01 read as Inserted. The low six bits are ignored, and mode byte 6 is read as Tracking.
        val unlocked = status(0x85, 0x41, 6)
        assertEquals(XLMotorState.Unlocked, unlocked.motorState)
        assertEquals(XLShackleState.Inserted, unlocked.shackleState)
        assertEquals(MonitoringMode.Tracking, unlocked.monitoringMode)
        // Top bits 11 and 00 both give Unknown, and 0x55 matches no mode, so it falls back to
        // None.
        val unknown = status(0xC0, 0x00, 0x55)
        assertEquals(XLMotorState.Unknown, unknown.motorState)
        assertEquals(XLShackleState.Unknown, unknown.shackleState)
        assertEquals(MonitoringMode.None, unknown.monitoringMode)
    }

    @Test
    fun motorFlagsContainOnlyFlagsWithAllBitsSet() {
        val flags = XLMotorFlags(LockEventDto.Moving.value)
        assertEquals(true, LockEventDto.Moving in flags)
        assertEquals(false, LockEventDto.Error in flags)
    }
}
