package theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** The text styles that screens read by role from the composition (LocalAbusTextStyles). */
data class AbusTextStyles(
    /** Running text: the typography's medium body style, as [components.AbusText] uses by default. */
    val body: TextStyle = Typography().bodyMedium,
)

val LocalAbusTextStyles = staticCompositionLocalOf { AbusTextStyles() }
