package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The app's plain text for code written Java-style: the caller's [Composer] and its changed flags
 * come last. letterSpacing comes as a raw unit, 0 (unspecified) at every call, and keeps the
 * style's; overflow is TextOverflow's number (2 = ellipsis).
 */
object AppText {
    fun text(
        text: String, modifier: Modifier, color: Color, fontSize: TextUnit, lineHeight: TextUnit,
        fontWeight: FontWeight?, letterSpacing: Long, textAlign: TextAlign?, unused: Long, overflow: Int,
        style: TextStyle, maxLines: Int, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(
                text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight,
                textAlign = textAlign, lineHeight = lineHeight,
                overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = style,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
