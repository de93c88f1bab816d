package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** [px] pixels in dp, at the screen's density (app.accessory.ui's pxToDp, under the name the push settings import). */
@Composable
fun pxToDp(px: Int): Dp = app.accessory.ui.pxToDp(px)
