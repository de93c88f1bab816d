/*
 * Models a decoded status-update record with motor, shackle, status, error and alarm fields. It
 * keeps the raw byte values alongside typed flag and error-code wrappers. motorState, shackleState
 * and monitoringMode derive enums from the raw bytes on each read rather than storing them. equals
 * and hashCode are written by hand so the two ByteArray fields compare by content. toString
 * renders a multi-line report with hex values next to their decoded meanings.
 */
package com.bravenex.xlockprotocol.dto

import java.io.Serializable
import kotlin.experimental.and
import kotlin.experimental.inv

/**
 * monitoringModeValue must hold at least one byte, because monitoringMode and toString read index
 * 0 and would throw on an empty array.
 */
data class XLStatusUpdate2(
    val motorStateValue: Byte,
    val motorFlags: XLMotorFlags,
    val motorStateCounter: Byte,
    val shackleStateValue: Byte,
    val shackleFlags: ShackleFlags,
    val shackleStateCounter: Byte,
    val statusFlags: XLStatusFlags,
    val specificMotorErrorCode: XLSpecificMotorErrorCode,
    val specificShackleErrorCode: XLSpecificShackleErrorCode,
    val specificFlags: XLSpecificFlags,
    val specificAlarmFlags: Byte,
    // First byte holds the monitoring mode; the whole array is printed as reserved.
    val monitoringModeValue: ByteArray,
    val rawBytes: ByteArray,
) : Serializable {
    /**
     * Masking with inv(63), i.e. 0xC0, keeps only the top two bits, so the low six bits never
     * affect the state. For example, 0x85 gives 0x80 and Unlocked, 0x47 gives 0x40 and Locked,
     * while 0x00 or 0xC0 give Unknown.
     */
    val motorState: XLMotorState
        get() = when (motorStateValue and 63.toByte().inv()) {
            128.toByte() -> XLMotorState.Unlocked
            64.toByte() -> XLMotorState.Locked
            else -> XLMotorState.Unknown
        }

    /**
     * Uses the same top-two-bit rule as motorState: 0x80 means Removed, 0x40 means Inserted, and
     * anything else is Unknown.
     */
    val shackleState: XLShackleState
        get() = when (shackleStateValue and 63.toByte().inv()) {
            128.toByte() -> XLShackleState.Removed
            64.toByte() -> XLShackleState.Inserted
            else -> XLShackleState.Unknown
        }

    /**
     * Compares the first byte against each entry's value; a byte that matches none falls back to
     * None.
     */
    val monitoringMode: MonitoringMode
        get() = MonitoringMode.entries.find { e -> e.value == monitoringModeValue[0] } ?: MonitoringMode.None

    /**
     * Overridden because a data class compares ByteArray fields by reference; the last two checks
     * use contentEquals so equal bytes held in separate arrays still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is XLStatusUpdate2) {
            return false
        }

        if (motorStateValue != other.motorStateValue) {
            return false
        }
        if (motorFlags != other.motorFlags) {
            return false
        }
        if (motorStateCounter != other.motorStateCounter) {
            return false
        }
        if (shackleStateValue != other.shackleStateValue) {
            return false
        }
        if (shackleFlags != other.shackleFlags) {
            return false
        }
        if (shackleStateCounter != other.shackleStateCounter) {
            return false
        }
        if (statusFlags != other.statusFlags) {
            return false
        }
        if (specificMotorErrorCode != other.specificMotorErrorCode) {
            return false
        }
        if (specificShackleErrorCode != other.specificShackleErrorCode) {
            return false
        }
        if (specificFlags != other.specificFlags) {
            return false
        }
        if (specificAlarmFlags != other.specificAlarmFlags) {
            return false
        }
        if (!monitoringModeValue.contentEquals(other.monitoringModeValue)) {
            return false
        }
        return rawBytes.contentEquals(other.rawBytes)
    }

    /**
     * Follows equals' field order, hashing the wrappers' inner values and the arrays by content,
     * and multiplies the running total by 31 before adding each field.
     */
    override fun hashCode(): Int {
        var r: Int
        r = motorStateValue.hashCode()
        r = r * 31 + motorFlags.flags.hashCode()
        r = r * 31 + motorStateCounter.hashCode()

        r = r * 31 + shackleStateValue.hashCode()

        r = r * 31 + shackleFlags.flags.hashCode()
        r = r * 31 + shackleStateCounter.hashCode()
        r = r * 31 + statusFlags.value.hashCode()

        r = r * 31 + specificMotorErrorCode.code.hashCode()
        r = r * 31 + specificShackleErrorCode.code.hashCode()

        r = r * 31 + specificFlags.flags.hashCode()

        r = r * 31 + specificAlarmFlags.hashCode()

        r = r * 31 + monitoringModeValue.contentHashCode()
        r = r * 31 + rawBytes.contentHashCode()

        return r
    }

    override fun toString(): String {
        val motorStateHex = String.format("0x%02x", motorStateValue)
        val currentMotorState = motorState
        val motorCounterHex = String.format("0x%02x", motorStateCounter)
        val shackleStateHex = String.format("0x%02x", shackleStateValue)
        val currentShackleState = shackleState
        val shackleCounterHex = String.format("0x%02x", shackleStateCounter)
        val alarmFlagsHex = String.format("0x%02x", specificAlarmFlags)
        val monitoringModeHex = String.format("0x%02x", monitoringModeValue[0])
        val currentMonitoringMode = monitoringMode
        val reserved = monitoringModeValue.joinToString(transform = { String.format("0x%02x", it) })
        val raw = rawBytes.toHexString()
        // trimMargin strips each line's indentation up to the '|' along with the blank first and
        // last lines, so the report starts at its title line.
        return """
            |XL Status Update 2
            |motorStateValue:          $motorStateHex $currentMotorState
            |motorFlags:               $motorFlags
            |motorStateCounter:        $motorCounterHex
            |shackleStateValue:        $shackleStateHex $currentShackleState
            |shackleFlags:             $shackleFlags
            |shackleStateCounter:      $shackleCounterHex
            |flags:                    $statusFlags
            |specificMotorErrorCode:   $specificMotorErrorCode
            |specificShackleErrorCode: $specificShackleErrorCode
            |specificFlags:            $specificFlags
            |specificAlarmFlags:       $alarmFlagsHex
            |monitoringMode:           $monitoringModeHex $currentMonitoringMode
            |reserved:                 $reserved
            |raw:                      $raw
        """.trimMargin()
    }


}
