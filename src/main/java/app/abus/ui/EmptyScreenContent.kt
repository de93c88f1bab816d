/*
 * Supplies a column-scoped composable body that draws nothing and only skips its group when
 * nothing changed.
 */
package app.abus.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

object EmptyScreenContent : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
