/*
 * Returns a suspend block that, once launched, lays the text out at ever smaller font sizes until
 * it fits widthState's width within maxLines. It then writes the size reached to resultState. The
 * width is read when the block runs, not when it is built.
 */
package app.ui4

import androidx.compose.foundation.text.InternalFoundationTextApi
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.CoroutineScope

@OptIn(InternalFoundationTextApi::class)
fun autoShrinkCoroutine(
    initialFontSize: TextUnit,
    minFontSize: TextUnit,
    widthState: MutableIntState,
    text: String,
    textStyle: TextStyle,
    maxLines: Int,
    overflow: TextOverflow,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    layoutDirection: LayoutDirection,
    resultState: MutableState<TextUnit>
): suspend CoroutineScope.() -> Unit = shrink@{
    // Without a measured width, resultState keeps its previous value.
    if (widthState.intValue <= 0) {
        return@shrink
    }

    var fontSize = initialFontSize
    // Reads fontSize and the width on each call, so every loop test measures at the current size.
    val layoutText = {
        TextMeasurer(fontFamilyResolver, density, layoutDirection).measure(
            text = AnnotatedString(text),
            style = textStyle.copy(fontSize = fontSize),
            maxLines = maxLines,
            softWrap = true,
            overflow = overflow,
            density = density,
            fontFamilyResolver = fontFamilyResolver,
            constraints = Constraints(maxWidth = widthState.intValue),
        )
    }

    // Shrink by 5% per step until the text fits, never below the minimum size
    while (layoutText().hasVisualOverflow) {
        fontSize *= 0.95
        // From 20sp with an 18sp minimum: 19, 18.05, then 17.1475 is raised to 18 and the loop
        // ends without measuring again, so the minimum is stored even if it still overflows.
        if (fontSize < minFontSize) {
            fontSize = minFontSize
            break
        }
    }

    resultState.value = fontSize
}
