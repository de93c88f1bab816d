package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

/** The content colour of an entry that can't be used, e.g. a code-list row without a code (LanlaVelUi). */
val ColorScheme.disabledContent: Color
    get() = ColorPalette.OnDisabled
