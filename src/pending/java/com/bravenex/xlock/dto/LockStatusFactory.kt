/*
 * Builds the app's LockStatus variants from the two protocol status messages. convertOld decodes
 * an XLStatus into LockStatus.Old by turning its state code, error code and flag bits into named
 * fields. convertNew copies XLStatusUpdate2 fields straight into LockStatus.New and keeps the raw
 * bytes as hex text. serializer supplies a polymorphic serializer for LockStatus that knows only
 * these two subclasses.
 */
package com.bravenex.xlock.dto

import com.bravenex.xlockprotocol.dto.XLStatus
import com.bravenex.xlockprotocol.dto.XLStatusUpdate2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import app.ui3.HexPanel

object LockStatusFactory {
    @JvmStatic
    fun convertOld(status: XLStatus, serial: String): LockStatus.Old {
        // Codes 1 to 4 map to the four attached states, and any other code, 0 included, gives
        // Undefined. This path never produces a Detached state.
        val state = when (status.lockState.toInt()) {
            1 -> LockState.Open
            2 -> LockState.OpenAndLocked
            3 -> LockState.Unlocked
            4 -> LockState.Locked
            else -> LockState.Undefined
        }
        // The error code is a single value rather than a bit set, so at most one of these four is
        // true. For example, code 3 sets only blockageWhenUnlocking.
        val undefinedOnUnlock = status.errorCode.toInt() == 1
        val undefinedOnLock = status.errorCode.toInt() == 2
        val blockageWhenUnlocking = status.errorCode.toInt() == 3
        val blockageWhenLocking = status.errorCode.toInt() == 4
        // Each flag is one bit of flags: 0x05 makes usbConnected and shackleClosed true and the
        // rest false. Infix and binds tighter than !=, so the unparenthesized lines test the same
        // way as the parenthesized ones.
        val usbConnected = status.flags.toInt() and 0x01 != 0
        val usbCharging = status.flags.toInt() and 0x02 != 0
        val shackleClosed = (status.flags.toInt() and 0x04) != 0
        val bodyClosed = (status.flags.toInt() and 0x08) != 0
        val alarm = (status.flags.toInt() and 0x10) != 0
        return LockStatus.Old(
            lastStateMachineState = status.stateMachineState,
            lockState = state,
            serial = serial,
            alarm = alarm,
            undefinedOnUnlock = undefinedOnUnlock,
            undefinedOnLock = undefinedOnLock,
            blockageWhenUnlocking = blockageWhenUnlocking,
            blockageWhenLocking = blockageWhenLocking,
            usbConnected = usbConnected,
            usbCharging = usbCharging,
            shackleClosed = shackleClosed,
            bodyClosed = bodyClosed
        )
    }

    /**
     * Fields are copied one to one without interpretation. Only rawStatusBytes is transformed,
     * into hex text by HexPanel.bytesToHex.
     */
    @JvmStatic
    fun convertNew(status: XLStatusUpdate2, serial: String) = LockStatus.New(
        motorState = status.motorState,
        shackleState = status.shackleState,
        shackleStateCounter = status.shackleStateCounter,
        motorStateCounter = status.motorStateCounter,
        statusFlags = status.statusFlags,
        monitoringMode = status.monitoringMode,
        specificMotorErrorCode = status.specificMotorErrorCode,
        specificShackleErrorCode = status.specificShackleErrorCode,
        specificFlags = status.specificFlags,
        serialNumber = serial,
        motorFlags = status.motorFlags,
        rawStatusBytes = HexPanel.bytesToHex(status.rawBytes),
    )

    /**
     * The class array and the serializer array are paired by position, so each subclass must sit
     * at the same index as its serializer. A LockStatus subclass missing from both cannot be
     * encoded through this serializer.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<LockStatus> = SealedClassSerializer(
        "com.bravenex.xlock.dto.LockStatus",
        LockStatus::class,
        arrayOf(LockStatus.New::class, LockStatus.Old::class),
        arrayOf(LockStatus.New.serializer(), LockStatus.Old.serializer())
    )
}
