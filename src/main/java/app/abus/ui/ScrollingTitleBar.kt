/*
 * Renders a top app bar built from the title and scroll state, and skips recomposition when
 * neither has changed.
 */
package app.abus.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.ScrollState
import app.ui4.TopAppBarWithContent
import app.ui4.ThresholdScrollState as TopAppBarTitle

object ScrollingTitleBar : Function5<ColumnScope, String, ScrollState, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        title: String,
        scrollState: ScrollState,
        composer: Composer,
        p4: Int,
    ) {
        val mask0 = if ((p4 and 0x30) == 0) (if (composer.changed(title)) 32 else 16) or p4 else p4
        val mask1 = if ((p4 and 0x180) == 0) mask0 or (if (composer.changed(scrollState)) 256 else 128) else mask0
        // Title flags sit in bits 4–5 and scroll-state flags in bits 7–8. For example, p4 = 1024
        // with both unchanged gives 1024 + 16 + 128 = 1168, which passes this test. The scope is
        // never checked.
        if ((mask1 and 0x491) == 1168 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TopAppBarWithContent(
                TopAppBarTitle(title, scrollState),
                null,
                null,
                null,
                0L,
                composer,
                0,
                62,
            )
        }
    }
}
