/*
 * Turns a QR payload given as a hex string into an XLQrCode. hexToBytes yields the raw bytes,
 * which must number 64; aesDecrypt opens them with XLQrCode.seedKey; a CRC32 check confirms the
 * plaintext; and fixed offsets are then sliced into lock-ID, key, name and mac fields. Any failed
 * step logs through LockProtocol.log and returns null. The object also carries a composable that
 * animates a centred "Startup Status" headline in and out with visible.
 */
package app.ui3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.xlockprotocol.LockProtocol
import com.bravenex.xlockprotocol.dto.XLQrCode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Arrays
import java.util.zip.CRC32
import app.ui3.aesCbcDecrypt as aesDecrypt

object QrCodeParser {

    @Composable
    fun ColumnScope.AnimatedContentBox(
        visible: Boolean,
        isElevatorLock: Boolean
    ) {
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(Modifier.padding(0.dp)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    HeadlineBlock(text = "Startup Status")
                }
                Box(Modifier.fillMaxWidth()) {

                }
            }
        }
    }

    /**
     * Reads two hex digits per byte, high nibble first, so "0aFF" gives 0x0A and 0xFF; null, empty
     * or odd-length input gives null.
     */
    fun hexToBytes(hex: String?): ByteArray? {
        if(hex == null || hex.isEmpty() || hex.length % 2 != 0) {
            return null
        }
        val result = ByteArray(hex.length / 2)
        var i = 0
        while (i < hex.length) {
            result[i/2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
            i += 2
        }
        return result
    }

    fun parseQrCode(qr: String): XLQrCode? {
        var decrypted = hexToBytes(qr)
        // 128 hex characters are needed to reach the 64 bytes this check demands.
        if (decrypted == null || decrypted.size != 64) {
            LockProtocol.log.d("Failed to convert hex-representation to byte array of length 64!")
            decrypted = null
        }
        else {
            decrypted = aesDecrypt(decrypted, XLQrCode.seedKey)
            if (decrypted == null) {
                LockProtocol.log.d("Failed to decrypt QR data")
                decrypted = null
            }
            else {
                // The CRC32 covers every byte but the last four and must equal those four read
                // little-endian; a mismatch rejects the data.
                val crc32 = CRC32()
                crc32.update(Arrays.copyOfRange(decrypted, 0, decrypted.size - 4))
                if (crc32.value.toInt() != ByteBuffer.wrap(decrypted, decrypted.size - 4, 4)
                        .order(ByteOrder.LITTLE_ENDIAN).int
                ) {
                    LockProtocol.log.d("CRC32 mismatch of QR-Code data! Wrong AES key used?")
                    decrypted = null
                }
            }
        }

        if (decrypted == null) {
            return null
        }

        // The same trailing four bytes are kept as the crc field, read big-endian here.
        val crc = ByteBuffer.wrap(decrypted, decrypted.size - 4, 4)
            .order(ByteOrder.BIG_ENDIAN).int
        // Bytes 0..9 are the truncated lock-ID hash, and the full SHA-256 kept beside it is
        // computed from these 10 bytes.
        val lockIdSha256Truncated = decrypted.copyOfRange(0, 10)
        val lockIdSha256 = MessageDigest.getInstance("SHA-256").digest(
            lockIdSha256Truncated)
        // Bytes 10..25 hold a 16-byte key part, and bytes 26..35 hold a 10-byte truncated hash
        // that is hashed again with SHA-256.
        val encryptionKeyFirstPart = decrypted.copyOfRange(10, 26)
        val encryptionKeyFirstPartSha256Truncated = decrypted.copyOfRange(26, 26 + 10)
        val encryptionKeyFirstPartSha256 = MessageDigest.getInstance("SHA-256").digest(
                encryptionKeyFirstPartSha256Truncated)
        // Zero-terminated lock name in bytes 36..53
        var lockName = ""
        run {
            var i = 0x24
            while (i <= 0x35) {
                // Copying stops at the first zero byte or after 18 bytes, and each byte becomes
                // one char.
                if (decrypted[i].toInt() == 0) break
                lockName += decrypted[i].toInt().toChar()
                i++
            }
        }

        // Bytes 54..59 give the six-byte mac; with the CRC in 60..63, this uses all 64 bytes.
        val macNew = decrypted.copyOfRange(0x36, 0x3C)


        return XLQrCode(qr, lockName, lockIdSha256Truncated, lockIdSha256,
            encryptionKeyFirstPart, encryptionKeyFirstPartSha256Truncated, encryptionKeyFirstPartSha256, macNew, crc)
    }
}
