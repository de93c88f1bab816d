package app.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

/** The colour of secondary, de-emphasised text: the app palette's muted text colour. */
val ColorScheme.mutedText: Color
    get() = ColorPalette.mutedText
