package com.bravenex.xlockprotocol.dto

/**
 * Generic command packet
 *
 * [commandId] Command id
 * [data] Body bytes
 */
class CommandPacket(val commandId: UShort, val data: ByteArray)
{
    /** For Java callers, which read the id as a signed short (widened to int). */
    constructor(commandId: Int, data: ByteArray) : this(commandId.toUShort(), data)
}
