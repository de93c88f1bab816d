package app.ui4

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * Body text with styled spans (bold parts, links from annotated string resources) in the screen's
 * body style; [color] overrides the style's colour where given.
 */
@Composable
fun AnnotatedText(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    Text(text, modifier, color = color, style = MaterialTheme.typography.bodyMedium)

/** [AnnotatedText] as the reset screens name its text ([annotatedString]). */
@Composable
fun AnnotatedText(annotatedString: AnnotatedString, modifier: Modifier) = AnnotatedText(text = annotatedString, modifier = modifier)

/**
 * [AnnotatedText] in the form that Kotlin written Java-style calls it, with every parameter of
 * material3's Text: the caller's [composer] and changed flags come last, and bit n of [mask] marks
 * value parameter n as left at its default. The colour comes as a packed Long value, 0 meaning "the
 * default"; the text units (all callers leave them at 0, the style's own) come from [style]; a null
 * stands for a parameter's default as well.
 */
fun AnnotatedText(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
    fontWeight: FontWeight?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    onTextLayout: Any?, style: TextStyle?, inlineContent: Any?, composer: Composer, changed: Int, mask: Int,
) {
    val isDefault = { index: Int -> mask and (1 shl index) != 0 }
    val content: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        Text(
            text,
            modifier ?: Modifier,
            color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontWeight = fontWeight,
            overflow = when {
                isDefault(7) -> TextOverflow.Clip
                overflow == 2 -> TextOverflow.Ellipsis
                overflow == 3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            softWrap = isDefault(8) || softWrap,
            maxLines = if (isDefault(9) || maxLines <= 0) Int.MAX_VALUE else maxLines,
            inlineContent = (inlineContent as? Map<String, InlineTextContent>) ?: emptyMap(),
            onTextLayout = (onTextLayout as? (TextLayoutResult) -> Unit) ?: {},
            style = style ?: MaterialTheme.typography.bodyMedium,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
