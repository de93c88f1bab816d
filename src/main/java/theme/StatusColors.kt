package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ui.theme.ColorPalette

// The colours and the label style of the lock status box (app/lock/ui3's LockStatusBoxContent):
// its progress line while the lock moves, and its slider.

/** The progress line while the lock is highlighted and moving. */
val HighlightColor: Color = ColorPalette.accent

/** The progress line of a lock at rest. */
val IdleColor: Color = ColorPalette.primary

/** The thumb of the status box's slider. */
val SliderThumbColor: Color = ColorPalette.primary

/** The filled part of the status box's slider track. */
val SliderTrackColor: Color = ColorPalette.accent

/** The locked / unlocked label on the status button. */
val Typography.statusLabel: TextStyle
    get() = labelLarge.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 1.sp)
