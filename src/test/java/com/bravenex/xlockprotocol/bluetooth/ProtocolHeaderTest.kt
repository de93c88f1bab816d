/*
 * Checks the byte layout of ProtocolHeader.toBytes. The header is 16 bytes: command id 0x0182 as
 * 82 01, salt 0x11223344 as 44 33 22 11, six zero bytes, then a CRC32 over the first 12 bytes,
 * stored little-endian in the last four.
 */
package com.bravenex.xlockprotocol.bluetooth

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32

@RunWith(RobolectricTestRunner::class)
class ProtocolHeaderTest {

    @Test
    fun headerHoldsCommandSaltAndCrcLittleEndian() {
        val header = ProtocolHeader().apply { commandId = 0x0182; salt = 0x11223344 }.toBytes()
        assertEquals(16, header.size)
        assertArrayEquals(byteArrayOf(0x82.toByte(), 0x01, 0x44, 0x33, 0x22, 0x11, 0, 0, 0, 0, 0, 0), header.copyOf(12))
        val crc = CRC32().apply { update(header, 0, 12) }.value.toInt()
        assertEquals(crc, ByteBuffer.wrap(header, 12, 4).order(ByteOrder.LITTLE_ENDIAN).int)
    }
}
