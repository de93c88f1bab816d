package util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** [dp] density-independent pixels in pixels of the current screen. */
@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/** [dp] density-independent pixels in pixels of the current screen. */
@Composable
fun dpToPx(dp: Int): Float = dpToPx(dp.dp)
