package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import ui.theme.AppTypography

/** The text styles that screens read by role from the composition (LocalAbusTextStyles). */
data class AbusTextStyles(
    /** Running text: the app typography's medium body style, as [components.AbusText] uses by default. */
    val body: TextStyle = AppTypography.bodyMedium,
)

val LocalAbusTextStyles = staticCompositionLocalOf { AbusTextStyles() }
