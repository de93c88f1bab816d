package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

/** Tint of an assigned lock's product icon in an accessory's lock list. */
val LockIconTint: Color = ColorPalette.iconTint

/** Tint of the placeholder product icon in the header of an accessory's lock list. */
val PlaceholderIconTint: Color = ColorPalette.placeholder

/** Content colour of an icon button that can't be used (a lock's unlink button while disabled). */
val ColorScheme.disabledIcon: Color
    get() = ColorPalette.OnDisabled
