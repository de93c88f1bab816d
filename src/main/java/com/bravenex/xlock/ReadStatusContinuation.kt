/*
 * Reads the lock's combined status and splits it into battery and lock parts. It then publishes
 * each part to the session's slots before returning both together.
 */
package com.bravenex.xlock

import com.bravenex.xlock.dto.BatteryStatus
import com.bravenex.xlock.dto.LockAndBatteryStatus
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.XLBatteryFlags
import com.bravenex.xlockprotocol.dto.XLStatus
import kotlin.experimental.and

suspend fun XLockSession.readStatus(): LockAndBatteryStatus {
    logger.log("readStatus()")

    val connection = this.getBluetoothConnection()

    // No payload is sent, and the reply bytes go straight into XLStatus.
    val statusBytes = connection.sendCommand(0x82.toShort(), null, 7, 7)
    val status = XLStatus(statusBytes)
    val serialNumber = this.serial

    val batteryStatus = BatteryStatus(
        serial = serialNumber,
        batteryPercentage = status.batteryPercentage.toInt(),
        lowBatteryLimit = status.lowBatteryLimit.toInt(),
        // status flag 0x2 maps to battery flags 0x3, otherwise no flags
        batteryFlag = if ((status.flags and 2).toInt() != 0) {
            XLBatteryFlags(3)
        } else {
            XLBatteryFlags(0)
        }
    )

    // Uses the convertOld path, unlike requestUpdateCommand, which uses convertNew.
    val lockStatus = LockStatus.convertOld(status, serialNumber)
    val result = LockAndBatteryStatus(batteryStatus, lockStatus)

    logger.log(result.toString())

    // The lock status goes to responseSlot and the battery status goes to notificationSlot,
    // matching what requestUpdateCommand writes for codes 0x97 and 0x98.
    this.responseSlot.emit(lockStatus)
    this.notificationSlot.emit(result.batteryStatus)

    logger.log("readStatus() result $result")

    return result
}
