package app.ui3

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

/** The colour of a text field's placeholder; like ColorScheme.border it ignores the receiver scheme. */
val ColorScheme.hintColor: Color
    get() = ColorPalette.placeholder
