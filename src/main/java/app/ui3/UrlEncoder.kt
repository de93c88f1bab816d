/*
 * Holds a full-width Done button on the surface colour, padded clear of the navigation bar. It
 * also holds String.urlEncode, which works on the string's UTF-8 bytes: for example, "a é" becomes
 * "a%20%C3%A9".
 */
@file:JvmName("UrlEncoder")

package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.TextButton
import com.bravenex.ralsarix.R
import java.util.Locale

@Composable
fun DoneButton(
    onDoneClicked: () -> Unit,
) {
    TextButtonContent(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
            )
            .navigationBarsInsetPadding(),
    ) {
        TextButton(
            onClick = onDoneClicked,
            text = R.string.done.text,
        )
    }

}

/**
 * Percent-encodes every byte outside the unreserved URL characters.
 */
fun String.urlEncode(): String {
    val builder = StringBuilder()
    for (byte in toByteArray(Charsets.UTF_8)) {
        // Masking turns a negative byte into the range 128..255; for example, -61 becomes 195,
        // which is written as C3.
        val value = byte.toInt() and 0xff
        if (value in 'a'.code..'z'.code || value in 'A'.code..'Z'.code || value in '0'.code..'9'.code ||
            value == '-'.code || value == '.'.code || value == '_'.code || value == '~'.code
        ) {
            builder.append(value.toChar())
        } else {
            var hex = value.toString(16).uppercase(Locale.ROOT)
            // Values below 16 give only one hex digit, so a zero is prefixed: a newline, 10,
            // becomes %0A.
            if (hex.length == 1) {
                hex = "0$hex"
            }
            builder.append("%$hex")
        }
    }
    return builder.toString()
}
