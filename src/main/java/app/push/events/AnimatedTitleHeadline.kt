/*
 * Supplies a ColumnScope composable lambda that renders TopAppBarWithContent from a
 * ThresholdScrollState built from the given title and scroll state.
 */
package app.push.events

import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.ScrollState

internal val AnimatedTitleHeadline: @Composable ColumnScope.(title: String, scrollState: ScrollState) -> Unit =
    { title, scrollState ->
        TopAppBarWithContent(
            item = ThresholdScrollState(title, scrollState)
        )
    }
