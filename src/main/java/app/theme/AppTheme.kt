package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The app's theme (theme.AppTheme) in the explicit-composer form that AuthScreens' visual layout
 * calls: [content], a composable lambda, drawn in the theme with [colorScheme] (null keeps the
 * surrounding colours).
 */
object AppTheme {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun wrap(colorScheme: ColorScheme?, content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val draw = content as (Composer, Int) -> Any?
        @Suppress("UNCHECKED_CAST")
        (@Composable { theme.AppTheme(colorScheme) { draw(currentComposer, 0) } } as (Composer, Int) -> Unit)(composer, 0)
    }
}
