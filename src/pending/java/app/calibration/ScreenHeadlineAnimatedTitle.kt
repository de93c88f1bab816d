package app.calibration

import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent

/**
 * Headline content that hands the title and the scroll state on to the animated header.
 */
val ScreenHeadlineAnimatedTitle: @Composable e0.x_2.(title: String, scrollState: Y.z0_2) -> Unit =
    { title, scrollState ->
        TopAppBarWithContent(ThresholdScrollState(title, scrollState))
    }
