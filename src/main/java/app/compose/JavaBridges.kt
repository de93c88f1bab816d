@file:JvmName("JavaBridges")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/*
 * Plain-named entry points for the Java files to library functions whose JVM names are mangled
 * (value-class parameters: Color, Dp, TextUnit...). Each takes the raw values Java holds (long for
 * Color and TextUnit, float for Dp, int for FontStyle, TextAlign and TextOverflow) and calls the
 * library function with every argument. The @Composable ones keep the library's defaults, so Java passes
 * (arguments..., composer, changed flags..., default mask) as the compiled calls do.
 */

/** A TextUnit from its packed raw value (type in the high bits, float bits in the low 32). */
internal fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** TextAlign from its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); null stays null. */
private fun textAlign(value: Int?): TextAlign? = value?.let { TextAlign.values()[it - 1] }

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Int? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Int? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text, modifier, Color(color.toULong()), null, textUnit(fontSize), fontStyle?.let { FontStyle(it) }, fontWeight, fontFamily,
    textUnit(letterSpacing), textDecoration, textAlign(textAlign), textUnit(lineHeight),
    textOverflow(overflow), softWrap, maxLines,
    minLines, onTextLayout, style,
)

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Int? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Int? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text, modifier, Color(color.toULong()), null, textUnit(fontSize), fontStyle?.let { FontStyle(it) }, fontWeight,
    fontFamily, textUnit(letterSpacing), textDecoration, textAlign(textAlign), textUnit(lineHeight),
    textOverflow(overflow), softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
)

@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, Color(tint.toULong()))

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun requestFocus(focusRequester: FocusRequester): Boolean = focusRequester.requestFocus()

fun getBackground(colorScheme: ColorScheme): Long = colorScheme.background.value.toLong()

fun getOnSurfaceVariant(colorScheme: ColorScheme): Long = colorScheme.onSurfaceVariant.value.toLong()

fun getError(colorScheme: ColorScheme): Long = colorScheme.error.value.toLong()

fun getPrimary(colorScheme: ColorScheme): Long = colorScheme.primary.value.toLong()

/** coil's AsyncImage (placeholder painter, content scale, colour filter; the rest at coil's defaults). */
@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) = coil.compose.AsyncImage(model, contentDescription, modifier, placeholder = placeholder, contentScale = contentScale, colorFilter = colorFilter)

/** Dp and Color equality and text from their raw values (float for Dp, long for Color). */
fun dpEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

fun dpToString(value: Float): String = Dp(value).toString()

fun colorEquals(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

fun colorToString(color: Long): String = Color(color.toULong()).toString()

/**
 * material3's BottomSheetScaffold in the argument order the Java callers hold (the snackbar host,
 * which they never pass, left out). A slot the compiled call left at zero (sheet width, colours,
 * elevations) or null (drag handle) takes the library's default. Shown in the caller's composition
 * (composer and changed flags last, as the Java callers pass them).
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun BottomSheetScaffold(
    sheetContent: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
    modifier: Modifier,
    scaffoldState: androidx.compose.material3.BottomSheetScaffoldState,
    sheetPeekHeight: Float,
    sheetMaxWidth: Float,
    sheetShape: Shape,
    sheetContainerColor: Long,
    sheetContentColor: Long,
    sheetTonalElevation: Float,
    sheetShadowElevation: Float,
    sheetDragHandle: (@Composable () -> Unit)?,
    sheetSwipeEnabled: Boolean,
    topBar: (@Composable () -> Unit)?,
    containerColor: Long,
    contentColor: Long,
    content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    (@Composable {
        val defaults = androidx.compose.material3.BottomSheetDefaults
        val sheetColor = if (sheetContainerColor == 0L) defaults.ContainerColor else Color(sheetContainerColor.toULong())
        val color = if (containerColor == 0L) androidx.compose.material3.MaterialTheme.colorScheme.surface else Color(containerColor.toULong())
        androidx.compose.material3.BottomSheetScaffold(
            sheetContent = sheetContent,
            modifier = modifier,
            scaffoldState = scaffoldState,
            sheetPeekHeight = Dp(sheetPeekHeight),
            sheetMaxWidth = if (sheetMaxWidth == 0f) defaults.SheetMaxWidth else Dp(sheetMaxWidth),
            sheetShape = sheetShape,
            sheetContainerColor = sheetColor,
            sheetContentColor = if (sheetContentColor == 0L) androidx.compose.material3.contentColorFor(sheetColor) else Color(sheetContentColor.toULong()),
            sheetTonalElevation = Dp(sheetTonalElevation),
            sheetShadowElevation = if (sheetShadowElevation == 0f) defaults.Elevation else Dp(sheetShadowElevation),
            sheetDragHandle = sheetDragHandle ?: @Composable { defaults.DragHandle() },
            sheetSwipeEnabled = sheetSwipeEnabled,
            topBar = topBar,
            containerColor = color,
            contentColor = if (contentColor == 0L) androidx.compose.material3.contentColorFor(color) else Color(contentColor.toULong()),
            content = content,
        )
    } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed and 1)
}
