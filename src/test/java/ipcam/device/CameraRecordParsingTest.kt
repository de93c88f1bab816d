/*
 * Checks byte parsing of camera records: a 128-byte lighting record, a little-endian packet header
 * read from an offset, and a six-int block that must write back the bytes it read.
 */
package ipcam.device

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraRecordParsingTest {

    @Test
    fun lightingRecordFromTheCameraIsRead() {
        // Layout used here: bytes 0-5 hold enable, brightness, red, green, blue and auto mode;
        // 8-11 the on schedule; 12-13 the off schedule's enabled byte and hour; 16 the country; 48
        // the region; 80 and 88 sunrise and sunset.
        val data = ByteArray(128)
        byteArrayOf(1, 80, 10, 20, 30, 2).copyInto(data)
        byteArrayOf(1, 7, 30, 5, 3, 22, 0, 0).copyInto(data, 8)
        "DE".toByteArray().copyInto(data, 16)
        "Bay ern".toByteArray().copyInto(data, 48)
        // little-endian seconds: 0x0000000100000002 at 80, 1000 at 88
        byteArrayOf(2, 0, 0, 0, 1, 0, 0, 0).copyInto(data, 80)
        byteArrayOf(0xE8.toByte(), 3).copyInto(data, 88)

        val config = LightingConfig()
        config.parse(data)

        assertEquals(listOf(1, 80, 10, 20, 30, 2), listOf(config.enable, config.brightness, config.red, config.green, config.blue, config.autoMode))
        assertEquals(listOf<Byte>(1, 7, 30, 5), listOf(config.scheduleOn.enabled, config.scheduleOn.hour, config.scheduleOn.minute, config.scheduleOn.second))
        // only a 1 byte enables a schedule
        assertEquals(0.toByte(), config.scheduleOff.enabled)
        assertEquals(22.toByte(), config.scheduleOff.hour)
        assertEquals("DE", config.countryName)
        assertEquals("Bayern", config.regionName)
        // 0x100000002 is 4294967298, so all eight bytes must be read, not four.
        assertEquals(0x100000002L, config.sunriseTime)
        assertEquals(1000L, config.sunsetTime)
    }

    @Test
    fun shortLightingRecordRestoresDefaults() {
        val config = LightingConfig(1)
        // 127 bytes of 9, one short of the 128 used above, are expected to give the defaults and
        // an empty country.
        config.parse(ByteArray(127) { 9 })
        assertEquals(listOf(0, 50, 50, 50, 50), listOf(config.enable, config.brightness, config.red, config.green, config.blue))
        assertEquals("", config.countryName)
    }

    @Test
    fun packetHeaderIsLittleEndianAndShortInputClearsIt() {
        val header = PacketHeader()
        val data = byteArrayOf(0, 0x34, 0x12, 0x52, 9, 3, 1, 0x10, 0, 0x78, 0x56, 0x34, 0x12, 0, 0, 0, 0)
        // Read from offset 1: bytes 34 12 give seqNo 0x1234, and 0x52 splits into flags 2 (low
        // nibble) and type 5 (high nibble). Then come subType 9 and channel 3. After one unchecked
        // byte, 10 00 give the payload length and 78 56 34 12 the timestamp.
        header.parse(1, data)
        assertEquals(0x1234, header.seqNo)
        assertEquals(2.toByte(), header.flags)
        assertEquals(5.toByte(), header.type)
        assertEquals(9.toByte(), header.subType)
        assertEquals(3.toByte(), header.channelId)
        assertEquals(0x10.toShort(), header.payloadLength)
        assertEquals(0x12345678, header.timestamp)

        // From offset 2 only 15 bytes remain, one fewer than from offset 1, and this counts as
        // short input.
        header.parse(2, data)
        assertEquals(0, header.seqNo)
        assertEquals(0.toShort(), header.payloadLength)
        assertEquals("type and channel keep their values", 5.toByte(), header.type)
        assertEquals(3.toByte(), header.channelId)
    }

    @Test
    fun sixIntBlockWritesWhatItReads() {
        val bytes = ByteArray(28)
        intArrayOf(1, -2, 0x7FFFFFFF, 256, 0, 65536).forEachIndexed { i, v ->
            for (b in 0 until 4) bytes[4 + i * 4 + b] = (v shr (8 * b)).toByte()
        }
        // Six ints are written little-endian from offset 4; toBytes must give back just those 24
        // bytes, without the prefix.
        val block = SixIntBlock(4, bytes)
        assertEquals(listOf(1, -2, 0x7FFFFFFF, 256, 0, 65536), listOf(block.value0, block.value1, block.value2, block.value3, block.value4, block.value5))
        assertArrayEquals(bytes.copyOfRange(4, 28), block.toBytes())
    }
}
