package ui.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import app.windowsize.WindowSize

/**
 * The theme's composition locals (ThemeLocals.kt) under the names the screens read them by, from
 * Kotlin as ThemeLocals.X and from Java as ThemeLocals.getX(). LocalInsets and its other names
 * all hold the screen Dimensions; LocalContentPadding is the padding that Padded provides.
 */
object ThemeLocals {
    @JvmStatic val LocalInsets: ProvidableCompositionLocal<Dimensions> get() = ui.theme.LocalInsets
    @JvmStatic val LocalDimensions: ProvidableCompositionLocal<Dimensions> get() = ui.theme.LocalInsets
    @get:JvmName("localDimensions")
    @JvmStatic val localDimensions: ProvidableCompositionLocal<Dimensions> get() = ui.theme.LocalInsets
    @JvmStatic val localDimens: ProvidableCompositionLocal<Dimensions> get() = ui.theme.LocalInsets
    @JvmStatic val dimensions: ProvidableCompositionLocal<Dimensions> get() = ui.theme.LocalInsets
    @JvmStatic val insets: ProvidableCompositionLocal<Dimensions> get() = ui.theme.LocalInsets
    @JvmStatic val local: ProvidableCompositionLocal<Dimensions> get() = ui.theme.LocalInsets
    /** The screen spacing under the name the account and lock screens read it by (ui.theme.LocalSpacing holds the translations). */
    @JvmStatic val LocalSpacing: ProvidableCompositionLocal<Dimensions> get() = ui.theme.LocalInsets
    @JvmStatic val LocalShapes: ProvidableCompositionLocal<PaddingValues> get() = ui.theme.LocalShapes
    @JvmStatic val LocalContentPadding: ProvidableCompositionLocal<PaddingValues> get() = ui.theme.LocalShapes
    @JvmStatic val LocalSizes: ProvidableCompositionLocal<WindowSize> get() = ui.theme.LocalSizes

    /** [theme.AppTheme] as the device details screen calls it: null keeps the surrounding colours. */
    @Composable
    fun AppTheme(colorScheme: androidx.compose.material3.ColorScheme?, content: @Composable () -> Unit) =
        theme.AppTheme(colorScheme, content)

    /** [ui.theme.Padded] with [padding]; null keeps its default (the screen's horizontal padding). */
    @Composable
    @JvmStatic
    fun Padded(padding: PaddingValues?, content: @Composable () -> Unit) {
        if (padding == null) ui.theme.Padded(content = content) else ui.theme.Padded(padding, content)
    }

    /** [ui.theme.Padded] with its default padding, as the home page calls it (`ThemeLocals.Padded { ... }`). */
    @Composable
    fun Padded(content: @Composable () -> Unit) = ui.theme.Padded(content = content)

    /** [Padded] as code written with an explicit composer calls it; [content] is a composable lambda without scope. */
    @JvmStatic
    fun Padded(padding: PaddingValues?, content: Any, composer: Composer, changed: Int) =
        components.Widgets.show(composer) { Padded(padding) { components.Widgets.slot(Unit, content) } }
}
