package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Draws [content] in the app's theme. With a [colorScheme] it replaces the colours around it; with
 * null the theme that ScreenContent provides stays as it is.
 */
@Composable
fun AppTheme(colorScheme: ColorScheme?, content: @Composable () -> Unit) {
    if (colorScheme == null) {
        content()
    } else {
        MaterialTheme(colorScheme = colorScheme, typography = MaterialTheme.typography, shapes = MaterialTheme.shapes, content = content)
    }
}
