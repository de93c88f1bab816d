package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

/** Colours that screens read by role from the composition (LocalAppColors). */
class AppColors(
    /** A flow's progress line under the title bar (app/screen AnimatedTitleContent). */
    val progressIndicator: Color = ColorPalette.progressArc,
    /** The same line in the fingerprint enrolment screens. */
    val progressBar: Color = ColorPalette.progressArc,
    /** A selectable list row's background (the add-accessory list). */
    val itemBackground: Color = ColorPalette.cardBackground,
)

val LocalAppColors = staticCompositionLocalOf { AppColors() }

/** Accent colours that tutorial screens read from the composition (LocalThemeColors). */
class ThemeColors(
    /** The cylinder tutorial's progress line. */
    val accent: Color = ColorPalette.progressArc,
    /** The fingerprint enrolment's page indicator. */
    val indicatorColor: Color = ColorPalette.progressArc,
)

val LocalThemeColors = staticCompositionLocalOf { ThemeColors() }
