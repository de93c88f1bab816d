package app.ralsarix.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The fill of a map marker's info window: the scheme's primary colour (its content is onPrimary). */
val ColorScheme.markerBackground: Color
    get() = primary

/** The scheme's primary colour, as the settings screen's version line reads it. */
val ColorScheme.primaryColor: Color
    get() = primary
