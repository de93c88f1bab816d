package app.calibration

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent

/**
 * Headline content that hands the title and the scroll state on to the animated header.
 */
val ScreenHeadlineAnimatedTitle: @Composable ColumnScope.(title: String, scrollState: ScrollState) -> Unit =
    { title, scrollState ->
        TopAppBarWithContent(ThresholdScrollState(title, scrollState))
    }
