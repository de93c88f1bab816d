package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

/** The colour of secondary text lines (a sharing's invitation code below its expiry). */
val ColorScheme.secondaryText: Color
    get() = ColorPalette.TextSecondary
