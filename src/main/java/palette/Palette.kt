package palette

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme.ColorPalette

/** The app's colours as the composition sees them (ScreenContents reads its icon tint here). */
val LocalPalette = staticCompositionLocalOf { ColorPalette }

/**
 * The unbounded ripple of a small clickable icon (ScreenContents' clickableIcon). A [radius] of 0
 * or less leaves the radius to the ripple, which then covers the icon's bounds.
 */
fun rippleIndication(radius: Float): Indication =
    ripple(bounded = false, radius = if (radius > 0f) radius.dp else Dp.Unspecified)
