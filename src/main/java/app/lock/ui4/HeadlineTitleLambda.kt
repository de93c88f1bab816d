/*
 * Top app bar whose title reacts to scrolling. It fills in Compose's changed flags for the title
 * and scroll state, skips when both are unchanged, and otherwise draws the bar from a
 * ThresholdScrollState.
 */
package app.lock.ui4

import androidx.compose.runtime.Composer
import app.ui4.ThresholdScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import java.io.Serializable

class HeadlineTitleLambda(val variant: Int) : Function5<ColumnScope, String, ScrollState, Composer?, Serializable, Unit> {

    override fun invoke(
        receiver: ColumnScope,
        title: String,
        scrollState: ScrollState,
        composer: Composer?,
        changed: Serializable
    ) {

        var flags = (changed as Number).toInt()
        // Zero bits mean unknown, so the composer compares the title; 0x20 means changed and 0x10
        // unchanged, with 0x100 and 0x80 playing the same roles for the scroll state below.
        if ((flags and 0x30) == 0) {
            flags = flags or (if (composer!!.changed(title)) 0x20 else 0x10)
        }

        if ((flags and 0x180) == 0) {
            flags = flags or (if (composer!!.changed(scrollState)) 256 else 128)
        }

        // Requires both unchanged marks, bit 0x400 set and bit 0x1 clear.
        if ((flags and 0x491) == 1168 && composer!!.skipping) {
            composer!!.skipToGroupEnd()
            return
        }


        TopAppBarWithContent(
            composer = composer!!,
            state = ThresholdScrollState(title, scrollState),
        )

    }

    companion object {

        val ANIMATED_TITLE = HeadlineTitleLambda(0)

        val STATIC_TITLE = HeadlineTitleLambda(1)

    }

}
