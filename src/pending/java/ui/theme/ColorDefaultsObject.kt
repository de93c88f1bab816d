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
}
