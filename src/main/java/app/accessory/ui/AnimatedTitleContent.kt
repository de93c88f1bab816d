/*
 * Supplies a column slot that shows a title through AnimatedTitle, with scroll-based visibility
 * worked out by ThresholdScrollState.
 */
package app.accessory.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui4.AnimatedTitle
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarHeight
import ui.theme.LocalInsets as LocalDimensions

private object AnimatedTitleContent : TextSlot {

    @Composable
    override fun ColumnScope.invoke(title: String, scrollState: ScrollState) {
        // The threshold adds the top app bar height, a fixed 200dp and the current top inset, so
        // it grows on devices with taller top insets.
        AnimatedTitle(
            item = ThresholdScrollState(
                title = title,
                scrollState = scrollState,
                titleVisibilityThreshold = TopAppBarHeight + 200.dp + LocalDimensions.current.top
            )
        )
    }
}
