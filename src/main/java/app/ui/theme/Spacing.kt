package app.ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/** Spacings measured on the screen, in the form the map screens call them with the caller's composer. */
object Spacing {

    /** [dp] density-independent pixels in screen pixels (the geofence circles' dash gap and stroke). */
    fun spacingDp(dp: Int, composer: Composer): Float = with(composer.consume(LocalDensity)) { dp.dp.toPx() }
}
