/*
 * Sends an update request and dispatches on the command id carried in the reply packet. A status
 * reply becomes a LockStatus stored in responseSlot. A battery reply becomes a BatteryStatus
 * stored in notificationSlot.
 */
package com.bravenex.xlock

import com.bravenex.xlock.dto.BatteryStatus
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.XLBatteryFlags
import com.bravenex.xlockprotocol.dto.XLBatteryInfo
import app.ui3.StatusUpdateParser
import java.nio.ByteBuffer
import java.nio.ByteOrder

suspend fun XLockSession.requestUpdateCommand(commandId: Short) {
    logger.log("requestUpdateCommand(commandId: $commandId)")

    val connection = this.getBluetoothConnection()
    // The branch below is chosen by the packet's own commandId, not by the commandId argument.
    val packet = connection.requestUpdateCommand(commandId)

    val serial = this.serial
    val data = packet.data

    // Only 0x0097 and 0x0098 are handled. Any other reply id is dropped without a log entry or
    // slot change.
    when (packet.commandId.toShort()) {
        0x0097.toShort() -> {
            // Status bytes are parsed by StatusUpdateParser first, then converted with convertNew.
            LockStatus.convertNew(
                StatusUpdateParser.parseStatusUpdate(data),
                serial
            ).apply {
                logger.log("requestUpdateCommand response $this")

                // The qualified this is needed because inside apply this refers to the LockStatus.
                this@requestUpdateCommand.responseSlot.value = this
            }
        }
        0x0098.toShort() -> {
            // This uses the same 10-byte layout as requestBatteryUpdate: percentage, limit, range,
            // voltage, flags, charger voltage, temperature and humidity.
            val batteryInfo = run {
                XLBatteryInfo(
                    batteryPercentage = data[0],
                    lowBatteryLimit = data[1],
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
            BatteryStatus(
                serial = serial,
                batteryPercentage = batteryInfo.batteryPercentage,
                lowBatteryLimit = batteryInfo.lowBatteryLimit,
                batteryFlags = batteryInfo.batteryFlags
            ).apply {
                logger.log("requestUpdateCommand response $this")

                // This assigns the slot directly, like requestBatteryUpdate, so both paths leave
                // the same latest value.
                this@requestUpdateCommand.notificationSlot.value = this
            }
        }
        else -> Unit
    }
}
