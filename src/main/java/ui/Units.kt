package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** Unit conversions for code written Java-style, with the caller's [Composer]. */
object Units {

    /** [px] pixels in dp, at the density of the caller's composition. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun pxToDp(px: Int, composer: Composer): Dp = with(composer.consume(LocalDensity)) { px.toDp() }
}
