package app.ui4

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's padding modifiers and PaddingValues in the call form of the Java-shaped files.
 */
object PaddingCalls {
    /** padding(horizontal, vertical); [mask] bit 1 leaves horizontal and bit 2 vertical at 0. */
    fun padding(modifier: Modifier, horizontal: Dp, vertical: Float, mask: Int): Modifier = modifier.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
    )

    /** The same with both values as plain dp numbers (app.bridge.reset's lock row). */
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = padding(modifier, horizontal.dp, vertical, mask)

    /** padding(horizontal, vertical), both given (app.bridge.reset's count banner). */
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** PaddingValues(horizontal, vertical); [mask] bit 1 leaves horizontal and bit 2 vertical at 0. */
    fun PaddingValues(mask: Int, horizontal: Dp): PaddingValues = PaddingValues(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal,
        vertical = 0.dp,
    )
}

/**
 * ui's stringResource in the call form of the Java-shaped files: the string of a resource, or with
 * format arguments, each read in the caller's composer through app.res.ComposerStrings.
 */
object StringResourceCalls {
    fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String = app.res.ComposerStrings.string(id, composer)

    fun stringResource(id: Int, args: Array<out Any?>, composer: androidx.compose.runtime.Composer): String =
        app.res.ComposerStrings.format(id, args, composer)
}

/** A colour handed in as a Color or a packed Long (0 = [default]). */
private fun colorArg(value: Any?, default: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color = when (value) {
    is androidx.compose.ui.graphics.Color -> value
    is Long -> if (value == 0L) default else androidx.compose.ui.graphics.Color(value.toULong())
    else -> default
}

/**
 * foundation's border modifier: [border] of [width] dp in [color] (a Color or a packed Long) following [shape].
 */
object BorderCalls {
    fun border(modifier: Modifier, width: Float, color: Any?, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.border(width.dp, colorArg(color, androidx.compose.ui.graphics.Color.Unspecified), shape)
}

/** material3's LocalTypography (material3 keeps it internal: the app's typography local). */
object TypographyLocals {
    @JvmField
    val LocalTypography: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> =
        material.Typographies.Local
}

/**
 * material3's indeterminate CircularProgressIndicator in the call form of the Java-shaped files,
 * over ui.material.ProgressIndicators.spinner: [color] may come as a Color or
 * a packed Long; mask bits 0 modifier, 1 color, 2 stroke width, 3 track colour, 4 cap.
 */
object ProgressIndicatorCalls {
    fun CircularProgressIndicator(
        modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = ui.material.ProgressIndicators.spinner(
        modifier, if (color is androidx.compose.ui.graphics.Color) color.value.toLong() else color as? Long ?: 0L,
        strokeWidth, trackColor, strokeCap, gapSize, composer, changed, mask,
    )
}
