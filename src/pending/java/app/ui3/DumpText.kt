@file:JvmName("DumpUtils")

package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

/** Shows a text as it stands, in a monospace font (TextScreenLambda's default branch). */
@Composable
fun dump(text: String) {
    Text(text, fontFamily = FontFamily.Monospace)
}
