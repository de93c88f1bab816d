/*
 * Composable lambda body that draws the top app bar overlay for a scrolling list, taking the title
 * from p2, the list state from p3, the Composer from p4 and change flags from p5; p1 is unused.
 */
package app.devicelist.ui

import androidx.compose.runtime.Composer
import app.ui4.TopAppBarOverlay
import app.ui4.LazyScrollState
import androidx.compose.foundation.lazy.LazyListState

object AnimatedTitleContent :
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ): Any {
        val title =
            p2 as String
        val scrollState =
            p3 as LazyListState
        val composer =
            p4 as Composer
        val flags =
            (p5 as Number).toInt()
        // The composer is asked only when the caller left these bits at zero: 32 means the title
        // changed, 16 means unchanged.
        val dirty =
            if ((flags and 0x30) == 0) {
                (if (composer.changed(title)) 32 else 16) or flags
            } else {
                flags
            }
        val dirtyWithState =
            if ((flags and 0x180) == 0) {
                dirty or (if (composer.changed(scrollState)) 256 else 128)
            } else {
                dirty
            }
        // The body is skipped only when title and state are both unchanged and bit 0x400 came in:
        // flags 0x400 gives 0x400|16|128 = 1168.
        if ((dirtyWithState and 0x491) == 1168 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TopAppBarOverlay(LazyScrollState(title, scrollState, 0), null, null, null, 0L, composer, 0, 62)
        }
        return Unit
    }
}
