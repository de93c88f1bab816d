package app.ui3

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrCodeParserTest {

    private val mac = byteArrayOf(1, 2, 3, 4, 5, 6)
    private val keyPart = ByteArray(16) { (it + 40).toByte() }

    /** A 64-byte QR payload as the lock prints it: fields, CRC32 of the first 60 bytes, AES-CBC, hex. */
    private fun qrText(name: String): String {
        val plain = ByteArray(64)
        for (i in 0 until 10) plain[i] = (i + 1).toByte()
        keyPart.copyInto(plain, 10)
        name.toByteArray().copyInto(plain, 0x24)
        mac.copyInto(plain, 0x36)
        val crc = CRC32().apply { update(plain, 0, 60) }
        ByteBuffer.wrap(plain, 60, 4).order(ByteOrder.LITTLE_ENDIAN).putInt(crc.value.toInt())
        val encrypted = aesCbc(plain, ByteArray(16), true)!!
        return encrypted.joinToString("") { "%02x".format(it) }
    }

    @Test
    fun parsesTheLockNameKeyAndMacOfAPrintedCode() {
        val code = QrCodeParser.parseQrCode(qrText("Garage"))!!

        assertEquals("Garage", code.serial)
        assertArrayEquals(ByteArray(10) { (it + 1).toByte() }, code.ownerSecret)
        assertArrayEquals(keyPart, code.masterAES)
        assertArrayEquals(mac, code.motorControlKey)
    }

    @Test
    fun rejectsACodeWithABadChecksumOrLength() {
        val text = qrText("Garage")
        // A changed last block decrypts to other bytes, so the stored CRC no longer fits.
        val corrupted = text.substring(0, 120) + (if (text[120] == '0') '1' else '0') + text.substring(121)
        assertNull(QrCodeParser.parseQrCode(corrupted))
        assertNull(QrCodeParser.parseQrCode(text.substring(2)))
    }
}
