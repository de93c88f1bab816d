package app.ui4

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The top bar's height, [BarHeight] in dp (the height that TopAppBarLayout gives the bar). */
val TopAppBarHeight: Dp = BarHeight.dp
