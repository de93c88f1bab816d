/*
 * Supplies a column-scoped composable that takes a title and a scroll state and draws a top app
 * bar driven by a ThresholdScrollState built from both.
 */
package app.fingerprint

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent

val HeadlineAnimatedTitleContent: @Composable ColumnScope.(String, ScrollState) -> Unit =
    { title, scrollState ->
        TopAppBarWithContent(
            ThresholdScrollState(
                title,
                scrollState
            )
        )
    }
