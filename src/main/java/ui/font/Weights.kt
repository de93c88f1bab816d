package ui.font

import androidx.compose.ui.text.font.FontWeight

/** The font weights the screens' texts use. */
object Weights {
    val bold: FontWeight get() = FontWeight.Bold
}
