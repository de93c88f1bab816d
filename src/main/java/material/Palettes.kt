package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import ui.theme.ColorPalette

/** The app's colour palette as a composition local (DialogScreens' info card reads its surface colour through it). */
object Palettes {
    @JvmField
    val localPalette: ProvidableCompositionLocal<ColorPalette> = staticCompositionLocalOf { ColorPalette }
}
