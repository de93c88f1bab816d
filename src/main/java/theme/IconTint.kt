package theme

import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

/** The tint of product and list icons: the palette's [ColorPalette.iconTint] under its short name. */
val IconTint: Color get() = ColorPalette.iconTint
