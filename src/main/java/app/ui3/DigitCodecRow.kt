/*
 * Renders a full-width name and details row, and packs a decimal digit string into a fixed
 * ten-byte array and back; the object below only forwards to these functions.
 */
package app.ui3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui4.ListIcon
import app.ui4.NavItemButton

@Composable
fun NameDetailsRow(name: String, details: String, onClick: () -> Unit) {
    NavItemButton(name, details, modifier = Modifier.fillMaxWidth(), listIcon = ListIcon(11, Color.Transparent, MaterialTheme.colorScheme.onSurfaceVariant), onClick = onClick)
}

// Ten digit slots; missing digits are stored as -1
fun String.digitsToBytes(): ByteArray = ByteArray(10) { i -> getOrNull(i)?.toString()?.toByte() ?: -1 }
/**
 * Every -1 byte is skipped wherever it sits, and each other byte is appended as a decimal number,
 * so [4, 2, -1, ...] gives "42".
 */
fun ByteArray.bytesToDigits(): String = buildString { for (x in this@bytesToDigits) if (x != (-1).toByte()) append(x) }

/** The file's functions under the class name that their Java and Kotlin callers use. */
object DigitCodecRow {
    @JvmStatic
    @Composable
    fun NameDetailsRow(name: String, details: String, onClick: () -> Unit) = app.ui3.NameDetailsRow(name, details, onClick)

    @JvmStatic
    fun digitsToBytes(digits: String): ByteArray = digits.digitsToBytes()

    @JvmStatic
    fun bytesToDigits(bytes: ByteArray): String = bytes.bytesToDigits()
}
