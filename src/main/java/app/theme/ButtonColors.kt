package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

/** Background colours of the lock button's short messages: information, warning and error. */
val ColorPrimary: Color = ColorPalette.primary
val ColorWarning: Color = ColorPalette.warning
val ColorError: Color = ColorPalette.error
