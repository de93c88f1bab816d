/*
 * Fetches a window of log entries from the lock and decodes each fixed-size record into an XlLog.
 * The request names the start index and count, and the reply is parsed after a short header.
 */
package com.bravenex.xlock

import com.bravenex.xlockprotocol.dto.XlLog
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

suspend fun XLockSession.readLogs(
    maxLogCount: Short,
    startIndex: Short,
): List<XlLog> {
    logger.log("readLogs(maxLogCount: $maxLogCount)")

    val connection = this.getBluetoothConnection()
    val logList = ArrayList<XlLog>()

    // Writes startIndex then maxLogCount little-endian. For example, start 5 and count 10 give
    // bytes 05 00 0A 00.
    val payload = run {
        ByteArray(4).apply {
            ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN)
                .putShort(startIndex)
                .putShort(maxLogCount)
        }
    }

    val returnValue = connection.sendCommand(0x8A.toShort(), payload, -0x1, 200)

    // An empty reply returns an empty list.
    if (returnValue.isNotEmpty()) {
        // The first two reply bytes are skipped. Each 12-byte record follows them.
        val startIndex = 2
        val logSize = 12

        for (i in startIndex until returnValue.size step logSize) {
            val logData = Arrays.copyOfRange(returnValue, i, i + logSize)

            // The signed 32-bit value is multiplied by 1000. A value of 60 becomes 60000.
            val timeStamp = ByteBuffer.wrap(logData, 0, 4)
                .order(ByteOrder.LITTLE_ENDIAN).int.toLong() * 1000
            val operatingUserId = logData[4]
            val rawType = logData[5]
            val commandId = logData[6]
            // This shadows the reply array only inside the loop body. The loop range was already
            // computed from the outer array.
            val returnValue = ByteBuffer.wrap(logData, 7, 2)
                .order(ByteOrder.LITTLE_ENDIAN).short
            val lockStatus = ByteBuffer.wrap(logData, 9, 2)
                .order(ByteOrder.LITTLE_ENDIAN).short
            val operationLocation = logData[11]

            logList.add(
                XlLog(
                    timeStamp,
                    operatingUserId,
                    rawType,
                    commandId,
                    returnValue,
                    lockStatus,
                    operationLocation
                )
            )
        }
    }

    return logList
}
