package spacing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * The row gaps in the explicit-composer form that DialogScreens' info card calls them:
 * [width] dp, 16 when bit 0 of [mask] leaves it at its default (app.ui4.ButtonCalls.HorizontalSpacer).
 */
object Spacers {
    fun spacer(scope: RowScope, width: Float, composer: Composer, mask: Int) =
        app.ui4.ButtonCalls.HorizontalSpacer(scope, width, composer, mask)
}
