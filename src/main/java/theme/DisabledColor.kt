package theme

import androidx.compose.ui.graphics.Color

/** The colour of an action that can't run now (LockDetailContent's firmware update button without a connection). */
val DisabledColor = Color(0xFF9E9E9E)
