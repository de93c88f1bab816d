/*
 * Fills the text slot with a top app bar whose state is built from the given title and scroll
 * state.
 */
package app.keyless

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.ScrollState
import app.slot.TextSlot
import app.ui4.ThresholdScrollState as AnimatedTitle
import components.TopAppBarWithContent

object AnimatedTitleHeadline : TextSlot {
    @Composable
    override fun Render(
        content: ColumnScope,
        title: String,
        scrollState: ScrollState
    ) {
        // No remember wraps this state, so every recomposition builds a new one.
        TopAppBarWithContent(
            state = AnimatedTitle(title, scrollState)
        )
    }
}
