/*
 * A composable lambda, run in a Column, that shows a top app bar built from the given title and
 * scroll state wrapped in ThresholdScrollState.
 */
package app.ralnorix

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent

internal val AnimatedTitleComposable: @Composable ColumnScope.(String, ScrollState) -> Unit = { title, scrollState ->
    TopAppBarWithContent(
        item = ThresholdScrollState(
            title = title,
            scrollState = scrollState
        )
    )
}
