/*
 * Turns the two status formats a lock reports into one parcelable, serializable view of its state.
 * The companion's convertOld and convertNew take a protocol DTO plus a serial and build an Old or
 * a New value. Callers then read the shared LockStatus properties without knowing which format
 * arrived. Old answers the properties its format lacks with fixed values. New maps its motor
 * state, shackle state, counters and flags to a LockState; it offers several mapping rules as
 * public methods, but its lockState property is computed once per instance from deriveLockState
 * only.
 */
package com.bravenex.xlock.dto

import android.os.Parcelable
import com.bravenex.xlockprotocol.dto.HomeTecFlag
import com.bravenex.xlockprotocol.dto.ShackleErrorHomeTec
import com.bravenex.xlockprotocol.dto.LockEventDto
import com.bravenex.xlockprotocol.dto.MonitoringMode
import com.bravenex.xlockprotocol.dto.XLMotorFlags
import com.bravenex.xlockprotocol.dto.XLMotorState
import com.bravenex.xlockprotocol.dto.XLShackleState
import com.bravenex.xlockprotocol.dto.XLSpecificFlags
import com.bravenex.xlockprotocol.dto.XLSpecificMotorErrorCode
import com.bravenex.xlockprotocol.dto.XLSpecificMotorFlag
import com.bravenex.xlockprotocol.dto.XLSpecificShackleErrorCode
import com.bravenex.xlockprotocol.dto.XLSpecificShackleFlag
import com.bravenex.xlockprotocol.dto.XLStatusFlag
import com.bravenex.xlockprotocol.dto.XLStatusFlags
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each implementation must supply every property declared here; isAlarmActive is the only one with
 * a default.
 */
sealed interface LockStatus : Parcelable {
    val lockState: LockState
    val isAlarm: Boolean

    /** [isAlarm] under the name that the alarm handling reads. */
    val isAlarmActive: Boolean get() = isAlarm

    val isMoving: Boolean
    val rawAsHex: String
    /**
     * Old has no monitoring mode field and derives one from its state machine state, while New
     * carries the value taken from the protocol.
     */
    val monitoringMode: MonitoringMode
    val shackleStateCounter: Byte
    val specificShackleErrorCode: XLSpecificShackleErrorCode
    val specificFlags: XLSpecificFlags
    val specificMotorErrorCode: XLSpecificMotorErrorCode

    /**
     * Both converters read the DTO once and return a new value, with the serial passed in stored
     * alongside the decoded status.
     */
    companion object {
        /**
         * The old status format: codes 1 to 4 of the lock state map to real states, anything else is
         * Undefined; the error code sets at most one of the four error booleans; the flag bits are
         * 0x01 USB connected, 0x02 USB charging, 0x04 sealed, 0x08 state machine active, 0x10 alarm.
         */
        @JvmStatic
        fun convertOld(status: com.bravenex.xlockprotocol.dto.XLStatus, serial: String): Old {
            // Example: a lock state byte of 3 gives Unlocked, while 0 or 5 gives Undefined.
            val state = when (status.lockState.toInt()) {
                1 -> LockState.Open
                2 -> LockState.OpenAndLocked
                3 -> LockState.Unlocked
                4 -> LockState.Locked
                else -> LockState.Undefined
            }
            // Example: flags 0x12 set alarm and usbCharging and leave the other three flag
            // booleans false; an error code of 3 sets only blockageWhenUnlocking.
            val flags = status.flags.toInt()
            return Old(
                stateMachineState = status.stateMachineState.toInt(),
                lockState = state,
                serial = serial,
                alarm = flags and 0x10 != 0,
                undefinedOnUnlock = status.errorCode.toInt() == 1,
                undefinedOnLock = status.errorCode.toInt() == 2,
                blockageWhenUnlocking = status.errorCode.toInt() == 3,
                blockageWhenLocking = status.errorCode.toInt() == 4,
                usbConnected = flags and 0x01 != 0,
                usbCharging = flags and 0x02 != 0,
                sealed = flags and 0x04 != 0,
                stateMachineActive = flags and 0x08 != 0,
            )
        }

        /** The new status format: fields are copied as they are; the raw bytes are kept as hex. */
        @JvmStatic
        fun convertNew(status: com.bravenex.xlockprotocol.dto.XLStatusUpdate2, serial: String): New = New(
            motorState = status.motorState,
            shackleState = status.shackleState,
            shackleStateCounter = status.shackleStateCounter,
            motorStateCounter = status.motorStateCounter,
            flags = status.statusFlags,
            monitoringMode = status.monitoringMode,
            specificMotorErrorCode = status.specificMotorErrorCode,
            specificShackleErrorCode = status.specificShackleErrorCode,
            specificFlags = status.specificFlags,
            serial = serial,
            motorFlags = status.motorFlags,
            rawAsHex = status.rawBytes.joinToString("") { "%02x".format(it) },
        )
    }

    /**
     * Holds a decoded old status. The LockStatus properties the old format does not carry are
     * constants: isMoving is always false, and the shackle counter and all three specific codes
     * are always zero.
     */
    @Serializable
    @Parcelize
    data class Old(
        val stateMachineState: Int,
        override val lockState: LockState,
        val serial: String,
        val alarm: Boolean,
        val undefinedOnUnlock: Boolean,
        val undefinedOnLock: Boolean,
        val blockageWhenUnlocking: Boolean,
        val blockageWhenLocking: Boolean,
        val usbConnected: Boolean,
        val usbCharging: Boolean,
        val sealed: Boolean,
        val stateMachineActive: Boolean
    ) : LockStatus {
        /**
         * Only the state machine state is kept, so the hex text is that number in base 16 without
         * padding; for example, 26 gives "1a".
         */
        override val rawAsHex: String by lazy { stateMachineState.toString(16) }
        override val isAlarm: Boolean
            get() = alarm
        override val isMoving: Boolean
            get() = false
        /**
         * A state machine state of 4 is reported as Alarm; every other value, including 0, is
         * reported as Transport.
         */
        override val monitoringMode: MonitoringMode
            get() = if (stateMachineState == 4) MonitoringMode.Alarm else MonitoringMode.Transport
        override val shackleStateCounter: Byte
            get() = 0
        override val specificShackleErrorCode: XLSpecificShackleErrorCode
            get() = XLSpecificShackleErrorCode(0)
        override val specificFlags: XLSpecificFlags
            get() = XLSpecificFlags(0)
        override val specificMotorErrorCode: XLSpecificMotorErrorCode
            get() = XLSpecificMotorErrorCode(0)
    }

    // Motor states are matched by ordinal: 0 = undefined, 1 = unlocked, 2 = locked.
    @Serializable
    @Parcelize
    data class New(
        val motorState: XLMotorState,
        val shackleState: XLShackleState,
        override val shackleStateCounter: Byte,
        val motorStateCounter: Byte,
        val flags: XLStatusFlags, // not parcelable
        override val monitoringMode: MonitoringMode,
        override val specificMotorErrorCode: XLSpecificMotorErrorCode,
        override val specificShackleErrorCode: XLSpecificShackleErrorCode,
        override val specificFlags: XLSpecificFlags,
        val serial: String,
        val motorFlags: XLMotorFlags,
        override val rawAsHex: String,
    ) : LockStatus {
        /**
         * Holds a reference to deriveLockState, so changing the rule that lockState uses means
         * changing only this line.
         */
        private val lockStateDerivation: () -> LockState by lazy { this::deriveLockState }

        /**
         * Computed on first read and then cached; every field is a val, so the cached value cannot
         * go stale. It is not a constructor property, so an instance rebuilt from a parcel or from
         * serialized form computes it again.
         */
        override val lockState: LockState by lazy { lockStateDerivation() }

        /**
         * The alarm comes from the MainAlarm status flag alone; motor and shackle flags do not
         * affect it.
         */
        override val isAlarm: Boolean
            get() = flags.contains(XLStatusFlag.MainAlarm)
        /**
         * Read from the motor flags; several of the lock state rules below check the same Moving
         * flag.
         */
        override val isMoving: Boolean
            get() = motorFlags.contains(LockEventDto.Moving)

        // Detached variants chosen by the shackle counter.
        private fun detachedLockState(): LockState {
            val counter = shackleStateCounter
            // With the motor locked (ordinal 2), an inserted shackle still counts as Locked, and
            // any other shackle state falls through to the counter. Example: ordinal 2, shackle
            // Removed, counter 1 gives BothRemoved; counter 5 gives Detached.Inserted.
            return if (motorState.ordinal == 2) {
                when {
                    shackleState == XLShackleState.Inserted -> LockState.Locked
                    counter == 0.toByte() -> LockState.Detached.SingleRemoved
                    counter == 1.toByte() -> LockState.Detached.BothRemoved
                    else -> LockState.Detached.Inserted
                }
            } else {
                // For every other motor ordinal, only a removed shackle consults the counter; an
                // inserted shackle, or any other shackle state, gives Detached.Inserted.
                when (shackleState) {
                    XLShackleState.Removed -> when (counter) {
                        0.toByte() -> LockState.Detached.SingleRemoved
                        1.toByte() -> LockState.Detached.BothRemoved
                        else -> LockState.Detached.Inserted
                    }
                    else -> LockState.Detached.Inserted
                }
            }
        }

        /**
         * Ordinals 1 and 2 split on whether the shackle is removed. As in every mapping below, an
         * ordinal outside 0 to 2 throws NoWhenBranchMatchedException.
         */
        fun lockStateFromMotor(): LockState {
            return when (motorState.ordinal) {
                // An undefined motor that reports Moving is shown as Unlocked rather than
                // Undefined.
                0 -> if (motorFlags.contains(LockEventDto.Moving)) LockState.Unlocked else LockState.Undefined
                1 -> if (shackleState == XLShackleState.Removed) LockState.Open else LockState.Unlocked
                2 -> if (shackleState == XLShackleState.Removed) LockState.OpenAndLocked else LockState.Locked
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Matches lockStateFromMotor except for an undefined motor, where the checks are tried in
         * order: Moving first, then a removed shackle, then an inserted shackle with the Error
         * motor flag.
         */
        fun lockStateFromMotorWithErrorFlag(): LockState {
            return when (motorState.ordinal) {
                0 -> when {
                    motorFlags.contains(LockEventDto.Moving) -> LockState.Unlocked
                    shackleState == XLShackleState.Removed -> LockState.Open
                    // Example: ordinal 0, not moving, shackle Inserted and Error flag set gives
                    // Unlocked; without the Error flag the result is Undefined.
                    shackleState == XLShackleState.Inserted && motorFlags.contains(LockEventDto.Error) ->
                        LockState.Unlocked
                    else -> LockState.Undefined
                }
                1 -> if (shackleState == XLShackleState.Removed) LockState.Open else LockState.Unlocked
                2 -> if (shackleState == XLShackleState.Removed) LockState.OpenAndLocked else LockState.Locked
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun lockStateFromMotorState(): LockState {
            return when (motorState.ordinal) {
                0 -> if (motorFlags.contains(LockEventDto.Moving)) LockState.Unlocked else LockState.Undefined
                1 -> if (shackleState == XLShackleState.Removed) LockState.Open else LockState.Unlocked
                2 -> if (shackleState == XLShackleState.Removed) LockState.OpenAndLocked else LockState.Locked
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * The NotCalibrated motor flag wins over any motor state, so an uncalibrated motor is
         * always Undefined.
         */
        fun lockStateFromCalibratedMotor(): LockState {
            if (specificFlags.contains(XLSpecificMotorFlag.NotCalibrated)) return LockState.Undefined
            return when (motorState.ordinal) {
                0 -> LockState.Undefined
                // The counter is a signed Byte, so only 1 to 127 count as positive. A counter of 3
                // gives Open, while 0 or a raw 0xFF (read as -1) gives Unlocked.
                1 -> if (motorStateCounter > 0) LockState.Open else LockState.Unlocked
                2 -> LockState.Locked
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun lockStateFromCalibratedMotorState(): LockState {
            if (specificFlags.contains(XLSpecificMotorFlag.NotCalibrated)) return LockState.Undefined
            return when (motorState.ordinal) {
                0 -> LockState.Undefined
                1 -> if (motorStateCounter > 0) LockState.Open else LockState.Unlocked
                2 -> LockState.Locked
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun lockStateFromMotorMovement(): LockState {
            // A moving motor is reported as Locked whatever its state, and an undefined motor also
            // maps to Locked, so this rule returns only Locked or Unlocked.
            if (motorFlags.contains(LockEventDto.Moving)) return LockState.Locked
            return when (motorState.ordinal) {
                0 -> LockState.Locked
                1 -> LockState.Unlocked
                2 -> LockState.Locked
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun lockStateFromCalibratedShackle(): LockState {
            // Reads only the shackle: the shackle NotCalibrated flag gives Undefined, and the
            // motor state is never consulted.
            if (specificFlags.contains(XLSpecificShackleFlag.NotCalibrated)) return LockState.Undefined
            return when (shackleState) {
                XLShackleState.Removed -> LockState.Unlocked
                // Example: an inserted shackle with counter 2 gives Open and with counter 0 gives
                // Locked; a removed shackle always gives Unlocked.
                XLShackleState.Inserted -> if (shackleStateCounter > 0) LockState.Open else LockState.Locked
                else -> LockState.Undefined
            }
        }

        /**
         * Expands the undefined and unlocked motor cases into Detached states; the locked case is
         * the same as in lockStateFromMotor.
         */
        fun lockStateWithDetachedStates(): LockState {
            val counter = shackleStateCounter
            return when (motorState.ordinal) {
                0 -> when (shackleState) {
                    // Example: ordinal 0, shackle Removed, counter 0 gives SingleRemoved; counter
                    // 1 gives BothRemoved; counter 2 gives Detached.Inserted.
                    XLShackleState.Removed -> when (counter) {
                        0.toByte() -> LockState.Detached.SingleRemoved
                        1.toByte() -> LockState.Detached.BothRemoved
                        else -> LockState.Detached.Inserted
                    }
                    XLShackleState.Inserted -> LockState.Locked
                    else -> LockState.Undefined
                }
                // A positive motor counter sends the unlocked case to the shackle counter without
                // looking at the shackle state.
                1 -> if (motorStateCounter > 0) {
                    when (counter) {
                        0.toByte() -> LockState.Detached.SingleRemoved
                        1.toByte() -> LockState.Detached.BothRemoved
                        else -> LockState.Detached.Inserted
                    }
                } else {
                    when (shackleState) {
                        XLShackleState.Removed -> LockState.Open
                        XLShackleState.Inserted -> LockState.Unlocked
                        else -> LockState.Undefined
                    }
                }
                2 -> if (shackleState == XLShackleState.Removed) LockState.OpenAndLocked else LockState.Locked
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun lockStateFromMotorAndShackleCounter(): LockState {
            return when (motorState.ordinal) {
                0 -> LockState.Undefined
                // Both conditions must hold for Open, so a removed shackle with counter 0 is still
                // Unlocked.
                1 -> if (shackleState == XLShackleState.Removed && shackleStateCounter > 0) {
                    LockState.Open
                } else {
                    LockState.Unlocked
                }
                2 -> LockState.Locked
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // While a form factor is being changed, active or not yet learned, only the detached states apply.
        fun deriveLockState(): LockState {
            // These checks run before the motor state is read, so during a form factor change even
            // an unlocked motor with a removed shackle yields a Detached state. Example:
            // ChangeFormFactor, ordinal 1, shackle Removed, counter 0 gives SingleRemoved instead
            // of Open.
            if (monitoringMode == MonitoringMode.ChangeFormFactor ||
                specificFlags.contains(HomeTecFlag.FormFactorActive) ||
                specificShackleErrorCode.contains(ShackleErrorHomeTec.NoFormFactorLearned)
            ) {
                return detachedLockState()
            }
            return when (motorState.ordinal) {
                // Unlike in detachedLockState, a removed shackle here gives Detached.Inserted
                // whatever the counter holds.
                0 -> when (shackleState) {
                    XLShackleState.Removed -> LockState.Detached.Inserted
                    XLShackleState.Inserted -> LockState.Locked
                    else -> LockState.Undefined
                }
                // Only a motor counter of exactly 0 takes the plain path; any other value,
                // negative bytes included, goes to detachedLockState.
                1 -> if (motorStateCounter == 0.toByte()) {
                    // With the counter at 0, a removed shackle is Open; otherwise a Moving motor
                    // is shown as Locked and a still one as Unlocked.
                    when (shackleState) {
                        XLShackleState.Removed -> LockState.Open
                        else -> if (motorFlags.contains(LockEventDto.Moving)) LockState.Locked else LockState.Unlocked
                    }
                } else {
                    detachedLockState()
                }
                // For a locked motor, a removed shackle gives OpenAndLocked, and an inserted
                // shackle or any other shackle state gives Locked.
                2 -> if (shackleState == XLShackleState.Removed) LockState.OpenAndLocked else LockState.Locked
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
