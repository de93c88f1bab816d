/*
 * Builds a top app bar from a ThresholdScrollState that pairs the title with the screen's scroll
 * state.
 */
package app.lanlavel.setup

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent

@Composable
fun HeadlineAnimatedTitleContent(
    title: String,
    scrollState: ScrollState
) {
    TopAppBarWithContent(ThresholdScrollState(title, scrollState))
}
