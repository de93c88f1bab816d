package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour of secondary labels, such as the values at the ends of a slider. */
val ColorScheme.labelColor: Color
    get() = onSurfaceVariant
