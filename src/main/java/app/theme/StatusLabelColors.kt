package app.theme

import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

// The two ends of the gradient pill behind the LanlaVel lock's "locked" label (showLockStatus's
// StateViewContent): from the theme's primary colour to its accent.

/** The start (left) of the locked label's gradient. */
val StatusPrimaryColor: Color = ColorPalette.primary

/** The end (right) of the locked label's gradient. */
val StatusSecondaryColor: Color = ColorPalette.accent
