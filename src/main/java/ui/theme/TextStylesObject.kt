package ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The app's text styles by role, taking the typography that the caller read from its composition. */
object TextStyles {
    fun label(typography: Typography): TextStyle = typography.labelStyle()
}
