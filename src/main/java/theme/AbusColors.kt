package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

/** Colours of the Java-style screens that the theme's colour scheme does not name. */
object AbusColors {
    /** The letter on the primary-coloured fast-scroll indicator. */
    val indicatorText: Color = ColorPalette.buttonText

    /** The second line of a list item. */
    val secondaryText: Color = ColorPalette.TextSecondary

    /** The round background behind a close button drawn over content. */
    val iconButtonBackground: Color = ColorPalette.surfaceVariant
}

/** Colours derived from the theme's colour scheme. */
object ColorExtensions {
    /** The colour of an option that is not selected: the scheme's text colour, faded (packed as Long). */
    fun inactiveColor(colorScheme: ColorScheme): Long = colorScheme.onBackground.copy(alpha = 0.38f).value.toLong()
}
