package cydania

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent

/**
 * Stored as a val in an object, so every caller shares one lambda; the bar reacts to the given
 * scrollState.
 */
internal object AbusHeadlineAnimatedTitle {
    // Title slot of AbusScreenHeadlineAnimatedTitle: shows the title in a top app bar that reacts to scrolling.
    val headline: @Composable ColumnScope.(title: String, scrollState: ScrollState) -> Unit = { title, scrollState ->
        TopAppBarWithContent(ThresholdScrollState(title, scrollState))
    }
}
