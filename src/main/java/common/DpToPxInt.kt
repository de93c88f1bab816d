package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/** [dp] density-independent pixels in whole pixels of the current screen. */
@Composable
fun dpToPxInt(dp: Int): Int = with(LocalDensity.current) { dp.dp.roundToPx() }
