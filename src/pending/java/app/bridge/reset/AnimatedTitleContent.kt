package app.bridge.reset

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable

import topbar.AnimatedTitle
import app.ui4.ThresholdScrollState
import topbar.barHeight

/**
 * Title content of AbusScreenAnimatedTitle.
 */
object AnimatedTitleContent {

    val content: @Composable e0.x_2.(String, ScrollState) -> Unit = { title, scrollState ->
        AnimatedTitle(ThresholdScrollState(title, scrollState, 200 + barHeight))
    }
}
