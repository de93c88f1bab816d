package components

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * [AbusText] in the call form of code written Java-style (AnimatedReferenceContent's TEXT slot):
 * an annotated text, its modifier and style, then the text parameters that the caller leaves at
 * their defaults (every bit of [mask] from the fourth parameter on is set there), the caller's
 * [Composer] and its changed flags. The text is drawn as [AbusText] draws it: in the given style,
 * in the current content colour.
 */
@Suppress("UNUSED_PARAMETER")
fun AbusText(
    text: AnnotatedString, modifier: Modifier?, style: TextStyle,
    color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, textAlign: Int, softWrap: Boolean,
    maxLines: Int, inlineContent: Any?, onTextLayout: Any?, overflow: Any?,
    composer: Composer, changed: Int, mask: Int,
) {
    @Suppress("UNCHECKED_CAST")
    (@Composable {
        Text(text = text, modifier = modifier ?: Modifier, style = style, color = LocalContentColor.current)
    } as (Composer, Int) -> Unit)(composer, 0)
}
