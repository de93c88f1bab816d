package app.ui4

import androidx.compose.ui.graphics.Color
import app.theme.ScreenColors
import ui.theme.ColorPalette

/** The colour of the status dot of a device that is offline. */
val ScreenColors.offline: Color get() = ColorPalette.inactive
