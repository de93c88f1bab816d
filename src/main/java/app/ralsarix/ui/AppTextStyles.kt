package app.ralsarix.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The app's text styles taken from the theme's typography. */
object AppTextStyles {
    /** The title of a device card on the home screen. */
    fun cardTitle(typography: Typography): TextStyle = typography.titleMedium
}
