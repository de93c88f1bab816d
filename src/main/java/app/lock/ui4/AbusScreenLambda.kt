/*
 * Column content that draws the default top app bar, which takes no arguments.
 */
package app.lock.ui4

import androidx.compose.runtime.Composer
import app.ui4.TopAppBarDefault
import androidx.compose.foundation.layout.ColumnScope

object AbusScreenLambda : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {

        // Skips only when bit 0x10 is set, bit 0x1 is clear and the composer allows skipping;
        // otherwise the bar is drawn again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        (@androidx.compose.runtime.Composable { TopAppBarDefault() } as (Composer, Int) -> Unit)(composer, 0)

    }

}
