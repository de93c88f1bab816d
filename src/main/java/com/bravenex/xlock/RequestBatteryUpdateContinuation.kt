/*
 * Asks the lock for a fresh battery report and decodes the reply into XLBatteryInfo. It then
 * reduces that to a BatteryStatus, which is stored in notificationSlot and returned.
 */
package com.bravenex.xlock

import com.bravenex.xlock.dto.BatteryStatus
import com.bravenex.xlockprotocol.dto.XLBatteryFlags
import com.bravenex.xlockprotocol.dto.XLBatteryInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

suspend fun XLockSession.requestBatteryUpdate(): BatteryStatus {
    // The log shows 152, which is the decimal form of the 0x98 command sent below.
    logger.log("requestUpdateCommand(commandId: 152)")

    val connection = this.getBluetoothConnection()
    // The reply data must hold at least 10 bytes. Otherwise the indexing or ByteBuffer.wrap below
    // throws.
    val data = connection.requestUpdateCommand(0x98.toShort()).data

    val batteryPercentage = data[0]
    val lowBatteryLimit = data[1]

    // Voltage sits little-endian at bytes 3 and 4, and flags at bytes 5 and 6. Only the flags are
    // carried into the result.
    val batteryInfo = run {
        XLBatteryInfo(
            batteryPercentage = batteryPercentage,
            lowBatteryLimit = lowBatteryLimit,
            batteryPresentRange = data[2],
            batteryPresentVoltage = ByteBuffer.wrap(data, 3, 2)
                .order(ByteOrder.LITTLE_ENDIAN)
                .short,
            batteryFlags = XLBatteryFlags(
                ByteBuffer.wrap(data, 5, 2).order(ByteOrder.LITTLE_ENDIAN)
                    .short
            ),
            chargerVoltage = data[7],
            systemTemperature = data[8],
            systemHumidity = data[9]
        )
    }

    val result = BatteryStatus(
        serial = this.serial,
        batteryPercentage = batteryPercentage,
        lowBatteryLimit = lowBatteryLimit,
        batteryFlags = batteryInfo.batteryFlags
    )

    logger.log("requestUpdateCommand response $result")

    // The slot value is assigned directly rather than emitted, so observers see only the latest
    // report.
    this.notificationSlot.value = result

    return result
}
