/*
 * Column slot content that renders a top app bar from a title and the scroll state of the screen
 * below, wrapped in ThresholdScrollState.
 */
package app.bridge4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent

val headlineAnimatedTitleContent: @Composable ColumnScope.(String, ScrollState) -> Unit = { title, scrollState ->
    TopAppBarWithContent(ThresholdScrollState(title, scrollState))
}
