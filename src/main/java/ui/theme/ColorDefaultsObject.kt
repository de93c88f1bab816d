package ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Colour defaults that the screens read from the current colour scheme by name
 * (DeviceCardComponents' status colour, the keypad screen's action text).
 */
object ColorDefaults {
    /** The scheme's primary colour, as app.ui.screens2.primaryColor returns it. */
    fun primaryColor(colors: ColorScheme): Color = colors.primary

    /**
     * The muted colour of secondary content (a disabled field's label, an empty field's hint): the
     * palette's muted text colour, whatever the scheme.
     */
    fun mutedContent(colors: ColorScheme): Color = ColorPalette.mutedText
}
