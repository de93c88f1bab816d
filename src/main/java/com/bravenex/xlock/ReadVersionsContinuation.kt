/*
 * Reads firmware or component version records over the connection. It is defined on LockConnection
 * rather than XLockSession. It returns one XLVersion per 12-byte record found after a two-byte
 * header.
 */
package com.bravenex.xlock

import com.bravenex.xlockprotocol.dto.XLVersion
import com.bravenex.xlock.LockConnection
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

suspend fun LockConnection.readVersions(): List<XLVersion> {
    logger.log("readVersions()")

    val connection = this.getBluetoothConnection()

    val result = ArrayList<XLVersion>()

    val data =
        connection.sendCommand(0x018B.toShort(), null, -1, 200)

    // endIndex is really the record size. Records start at byte 2, then byte 14, then byte 26, and
    // so on.
    val startIndex = 2
    val endIndex = 12

    for (i in startIndex until data.size step endIndex) {
        val chunk = Arrays.copyOfRange(data, i, i + endIndex)
        // Bytes 0 and 1 are component and type. The next five fields are little-endian 16-bit
        // values masked to unsigned, so bytes FF FF give 65535 rather than -1.
        val xlVersion = XLVersion(
            component = chunk[0].toInt(),
            type = chunk[1].toInt(),
            major = ByteBuffer.wrap(chunk, 2, 2)
                .order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xffff,
            minor = ByteBuffer.wrap(chunk, 4, 2)
                .order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xffff,
            patch = ByteBuffer.wrap(chunk, 6, 2)
                .order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xffff,
            build = ByteBuffer.wrap(chunk, 8, 2)
                .order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xffff,
            flags = ByteBuffer.wrap(chunk, 10, 2)
                .order(ByteOrder.LITTLE_ENDIAN).short.toInt() and 0xffff
        )

        result += xlVersion
    }

    logger.log(
        """
            |readVersions() result:
            |${result.joinToString(
            separator = "\n",
            transform = { it.toString() }
        )}
        """.trimMargin()
    )

    return result
}
