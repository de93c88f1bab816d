/*
 * Draws a static, lightly accent-tinted rounded card with an icon and two lines of text, and
 * converts between hex strings and byte arrays; the conversions do not depend on the card.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import app.image.IconView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui4.HorizontalSpacer
import ui.theme.ColorPalette
import ui.theme.LocalInsets

@Composable
fun PanelContent() {
    // Modifier order matters: the outer padding insets the card, the background fills that inset,
    // and the final 24 dp padding spaces content inside it.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding).background(ColorPalette.accent.copy(alpha = 0.05f), RoundedCornerShape(8)).padding(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconView(R.drawable.hex_password, null, painterResource(R.drawable.hex_password))
        HorizontalSpacer(24.dp)
        Column(modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.generate_or_enter_key), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.hex_key_is_basically_a_token), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Each two-character chunk is parsed as base 16 and narrowed to a byte, so "0aff" gives [10, -1];
 * an odd length leaves a one-character last chunk.
 */
fun String.hexToBytes(): ByteArray = chunked(2).map { it.toInt(16).toByte() }.toByteArray()
/**
 * %02x prints a negative byte as its unsigned value, so -1 becomes "ff"; output is lowercase, two
 * characters per byte.
 */
fun ByteArray.bytesToHex(): String = joinToString("") { "%02x".format(it) }
