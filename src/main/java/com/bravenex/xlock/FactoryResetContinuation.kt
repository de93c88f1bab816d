/*
 * Sends a single factory-reset command. All requested modes are packed into one flag byte.
 */
package com.bravenex.xlock

import com.bravenex.xlockprotocol.dto.XLFactoryResetMode
import java.util.Arrays

suspend fun XLockSession.factoryReset(vararg modes: XLFactoryResetMode) {
    logger.log(
        """
            |factoryReset(
            |vararg modes: ${Arrays.toString(modes)})""".trimMargin()
    )
    val connection = this.getBluetoothConnection()
    // ORs every mode byte together, so modes 0x01 and 0x04 give 0x05. An empty modes argument
    // makes reduce throw instead of sending anything.
    val modeData =
        modes.map { it.value }.reduce { acc, element ->
            (acc.toInt() or element.toInt()).toByte()
        }

    connection.sendCommand(0x0182.toShort(), byteArrayOf(modeData), 0, 0)
}
