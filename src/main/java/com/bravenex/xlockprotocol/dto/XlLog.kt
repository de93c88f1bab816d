/*
 * Holds one lock log record, parcelable through Parcelize, and packs it into a fixed 12-byte
 * little-endian form with toBytes. withTimestamp copies a record, keeping every field except the
 * timestamp.
 */
package com.bravenex.xlockprotocol.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.nio.ByteBuffer
import java.nio.ByteOrder

@Parcelize
data class XlLog(
    val timestampMillis: Long,
    val connectionUserID: Byte,
    val operatingUserID: Byte,
    val typeRaw: Byte,
    val commandId: Short,
    val errorCode: Short,
    val lockState: Byte,
) : Parcelable {

    fun toBytes(): ByteArray {
        val buffer = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN)
        // Stores whole seconds, dropping milliseconds: 5_999 ms becomes 5. The layout is a 4-byte
        // time, three single bytes, two shorts and one state byte, 12 bytes in all.
        buffer.putInt((timestampMillis / 1000).toInt())
        buffer.put(connectionUserID)
        buffer.put(operatingUserID)
        buffer.put(typeRaw)
        buffer.putShort(commandId)
        buffer.putShort(errorCode)
        buffer.put(lockState)
        return buffer.array()
    }

    companion object {

        /**
         * Copy constructor for this data class that allows to change the timestamp.
         */
        internal fun withTimestamp(log: XlLog, timestampMillis: Long) = XlLog(
            timestampMillis,
            log.connectionUserID,
            log.operatingUserID,
            log.typeRaw,
            log.commandId,
            log.errorCode,
            log.lockState
        )
    }
}
