package theme

import androidx.compose.ui.graphics.Color
import ui.theme.ColorPalette

/** Background of the lock control's unfilled button. */
val ContainerColor: Color = ColorPalette.surfaceVariant

/** Text and icons on the lock control and its unfilled button. */
val ContentColor: Color = ColorPalette.primary

/** Secondary labels under the lock control. */
val LabelColor: Color = ColorPalette.labelColor
