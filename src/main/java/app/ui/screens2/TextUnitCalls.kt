package app.ui.screens2

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.ui4.MaterialCalls

/** [unit] in the packed form the Java-style text calls take (unit type in the high bits, the float's bits low). */
private fun packed(unit: TextUnit): Long = when {
    unit.isSp -> 0x100000000L or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    unit.isEm -> 0x200000000L or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    else -> 0L
}

/*
 * Call forms of the PIN screens' model name row (Text with TextUnit sizes, the painter and icon calls).
 */

/** [MaterialCalls.Text] with its sizes given as [TextUnit]s (the model name row of the PIN screens). */
internal fun MaterialCalls.Text(
    text: String, modifier: androidx.compose.ui.Modifier?, color: Any?, fontSize: TextUnit, fontWeight: FontWeight?,
    letterSpacing: TextUnit, textAlign: TextAlign?, lineHeight: TextUnit, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
    changed1: Int, mask: Int,
) = Text(
    text, modifier, color, packed(fontSize), fontWeight, packed(letterSpacing), textAlign, packed(lineHeight), overflow,
    softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask,
)

/** The painter of a drawable resource, as the PIN screens call the painter resources directly (ComposerPainters.painter). */
internal operator fun app.res.ComposerPainters.invoke(id: Int, changed: Int, composer: Composer) = painter(id, changed, composer)

/** An icon ([MaterialCalls.Icon]), as the PIN screens' model row calls its icon section directly. */
internal operator fun MaterialCalls.invoke(
    painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier?,
    tint: Any?, composer: Composer, changed: Int, mask: Int,
) = Icon(painter, contentDescription, modifier, tint, composer, changed, mask)
