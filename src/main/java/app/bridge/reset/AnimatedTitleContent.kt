/*
 * Supplies a column-scope title slot that passes the title and scroll state to AnimatedTitle
 * through a ThresholdScrollState.
 */
package app.bridge.reset

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable

import app.ui4.AnimatedTitle
import app.ui4.ThresholdScrollState
import app.ui4.barHeight

/**
 * Title content of AbusScreenAnimatedTitle.
 */
object AnimatedTitleContent {

    /**
     * The threshold is 200 plus barHeight, so it follows the bar height. Each call builds a new
     * wrapper and keeps no state of its own.
     */
    val content: @Composable androidx.compose.foundation.layout.ColumnScope.(String, ScrollState) -> Unit = { title, scrollState ->
        AnimatedTitle(ThresholdScrollState(title, scrollState, 200 + barHeight))
    }
}
