package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

/** The colours of the drawn circles behind the lock state and the alarm button (LambdaSwitchFunction). */
object AppColors {
    /** The plain circle behind the lock's spinner or notice. */
    val circleFill: Color = ColorPalette.highlight

    /** The alarm button's glow and the end of its diagonal gradient. */
    val glowBase: Color = ColorPalette.alarm

    /** The start (bottom-left) of the alarm button's gradient. */
    val glowGradientStart: Color = ColorPalette.OrangeGlow
}

/** The colours a screen reads through [LocalAppColors]. */
class ScreenColors(
    val primary: Color = ColorPalette.primary,
    val text: Color = ColorPalette.textPrimary,
)

/** The app's screen colours, provided by the theme (the defaults unless a screen provides others). */
val LocalAppColors = androidx.compose.runtime.staticCompositionLocalOf { ScreenColors() }
