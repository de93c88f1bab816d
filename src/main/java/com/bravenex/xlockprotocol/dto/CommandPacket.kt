package com.bravenex.xlockprotocol.dto

/**
 * Generic command packet
 *
 * [commandId] Command id
 * [data] Body bytes
 */
class CommandPacket(val commandId: UShort, val data: ByteArray)
