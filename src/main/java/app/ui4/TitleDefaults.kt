package app.ui4

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How far a screen's content scrolls before the top bar shows its title, when no threshold is given. */
val DefaultTitleVisibilityThreshold: Dp = 56.dp
