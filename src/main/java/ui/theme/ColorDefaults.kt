/*
 * Builds the app's light Material color scheme from ColorPalette and adds two color lookups to
 * ColorScheme that read the palette directly.
 */
package ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Background doubles as surface, tint and most surface containers, so changing it recolors all of
 * them; primaryContainer is primary at 10% alpha, and the highest container alone uses
 * surfaceHigh.
 */
val LightColorScheme: ColorScheme = lightColorScheme(
    primary = ColorPalette.primary,
    onPrimary = ColorPalette.background,
    primaryContainer = ColorPalette.primary.copy(alpha = 0.1f),
    onPrimaryContainer = ColorPalette.primary,
    secondary = ColorPalette.primary,
    onSecondary = ColorPalette.background,
    background = ColorPalette.background,
    onBackground = ColorPalette.textPrimary,
    surface = ColorPalette.background,
    onSurface = ColorPalette.textPrimary,
    surfaceVariant = ColorPalette.surfaceVariant,
    onSurfaceVariant = ColorPalette.textPrimary,
    surfaceTint = ColorPalette.background,
    error = ColorPalette.error,
    onError = ColorPalette.background,
    outline = ColorPalette.outline,
    surfaceContainer = ColorPalette.background,
    surfaceContainerHigh = ColorPalette.background,
    surfaceContainerHighest = ColorPalette.surfaceHigh,
    surfaceContainerLow = ColorPalette.background,
    surfaceContainerLowest = ColorPalette.background,
)

/**
 * Ignores the receiver and returns the palette outline, so it matches a scheme's outline only when
 * that scheme was built from the same palette.
 */
val ColorScheme.border: Color
    get() = ColorPalette.outline

/** The background of list cards; like border, it is the palette's, whatever the receiver. */
fun ColorScheme.cardBackgroundColor(): Color = ColorPalette.cardBackground
