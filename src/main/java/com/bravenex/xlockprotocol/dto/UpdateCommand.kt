/*
 * Parses a three-byte update record into a command id taken from bytes 0 and 1 and a state taken
 * from byte 2.
 */
package com.bravenex.xlockprotocol.dto

import java.nio.ByteBuffer
import java.nio.ByteOrder

class UpdateCommand(buffer: ByteArray) {
    val commandId: UShort
    val state: UByte

    init {
        // Bytes 0x34, 0x12 give id 0x1234; shorter buffers throw.
        commandId = ByteBuffer.wrap(buffer, 0, 2).order(ByteOrder.LITTLE_ENDIAN).short.toUShort()

        state = buffer[2].toUByte()
    }

    override fun toString(): String {
        return "UpdateCommand(commandId=$commandId, state=$state, isActive=${state.toInt() == 1})"
    }
}
