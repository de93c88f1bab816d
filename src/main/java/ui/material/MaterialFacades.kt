@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.material

import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui4.MaterialCalls
import components.Widgets
import components.Widgets.isDefault
import app.ui4.MaterialCalls.colorOf
import ui.theme.ColorPalette

/*
 * material3's pieces in the form Kotlin code written Java-style calls them (StatusScreenContent):
 * the caller's Composer and changed flags after the arguments, `mask` bits marking the parameters
 * left at their defaults (bit 1 shl n for the library parameter n), colours as Color or packed Long
 * (0 meaning "the theme's").
 */

/** material3 Text (MaterialCalls.Text's parameters). */
object TextComposables {
    fun label(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        mask: Int,
    ) = MaterialCalls.Text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer, changed, changed1, mask,
    )
}

/** material3 Icon of a painter. */
object IconComposables {
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, mask: Int) =
        MaterialCalls.Icon(painter, contentDescription, modifier, tint, composer, changed, mask)
}

/** material3's indeterminate CircularProgressIndicator: mask bits 0 modifier, 1 color, 2 stroke width, 3 track colour, 4 cap. */
object ProgressIndicators {
    fun spinner(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        CircularProgressIndicator(
            modifier = if (isDefault(mask, 0)) Modifier else modifier ?: Modifier,
            color = if (isDefault(mask, 1)) ProgressIndicatorDefaults.circularColor else colorOf(color, ProgressIndicatorDefaults.circularColor),
            strokeWidth = if (isDefault(mask, 2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (isDefault(mask, 3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else colorOf(trackColor, Color.Transparent),
            strokeCap = if (isDefault(mask, 4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        )
    }

    /** [spinner] under the name the lazy lists' loading item calls it by (app.infostream's LazyItemPlaceholder). */
    fun Indicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, mask: Int,
    ) = spinner(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask)
}

/** material3 Surface: mask bits 0 modifier, 1 shape, 2 colour, 3 content colour, 4 tonal and 5 shadow elevation. */
object Surfaces {
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Any?, contentColor: Any?, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Composer, changed: Int, mask: Int,
    ) = Widgets.show(composer) {
        val containerColor = if (isDefault(mask, 2)) androidx.compose.material3.MaterialTheme.colorScheme.surface else colorOf(color, Color.Unspecified)
        Surface(
            modifier = if (isDefault(mask, 0)) Modifier else modifier ?: Modifier,
            shape = if (isDefault(mask, 1) || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
            color = containerColor,
            contentColor = if (isDefault(mask, 3)) androidx.compose.material3.contentColorFor(containerColor) else colorOf(contentColor, LocalContentColor.current),
            tonalElevation = if (isDefault(mask, 4)) 0.dp else tonalElevation.dp,
            shadowElevation = if (isDefault(mask, 5)) 0.dp else shadowElevation.dp,
        ) { Widgets.slot(Unit, content) }
    }
}

/** The dialog elevation (material3 AlertDialog's tonal elevation), in dp. */
object Elevations {
    val level: Float get() = AlertDialogDefaults.TonalElevation.value
}

/** The shape of a material3 shape token, from the theme's shapes. */
object ShapeResolver {
    @Suppress("UNCHECKED_CAST")
    internal fun resolve(token: ShapeKeyTokens, composer: Composer): Shape =
        (@Composable { token.value } as (Composer, Int) -> Shape)(composer, 0)
}

/** The theme's typography (material3 LocalTypography). */
object TypographyLocal {
    val local: ProvidableCompositionLocal<Typography> get() = LocalTypography
}

/** The body text style of dialogs (material3 AlertDialog's text style). */
val Typography.bodyStyle: TextStyle get() = bodyMedium

/** The app's palette (ui.theme.ColorPalette) as the composition provides it. */
object ColorPaletteLocal {
    val local: ProvidableCompositionLocal<ColorPalette> = staticCompositionLocalOf { ColorPalette }
}
