package app.ralsarix.ui

import androidx.compose.material3.SliderColors

/**
 * material3's SliderColors track colour (its trackColor, internal to the library) for code written
 * Java-style, which can't read the colour getters: the active or inactive track colour, enabled or
 * disabled, as a packed colour value.
 */
object SliderTrackColors {
    @JvmStatic
    fun trackColor(colors: SliderColors, enabled: Boolean, active: Boolean): Long {
        val color = if (enabled) {
            if (active) colors.activeTrackColor else colors.inactiveTrackColor
        } else {
            if (active) colors.disabledActiveTrackColor else colors.disabledInactiveTrackColor
        }
        return color.value.toLong()
    }
}
