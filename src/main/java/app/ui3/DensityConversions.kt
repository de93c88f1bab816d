package app.ui3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** [dp] in pixels at this density (CameraInfoHelper.roundDpToPx). */
fun Density.toPixels(dp: Float): Float = dp.dp.toPx()

/** [px] pixels in dp at this density, as a plain value (CameraInfoHelper.pxToDp). */
fun Density.toDp(px: Int): Float = px.toDp().value
