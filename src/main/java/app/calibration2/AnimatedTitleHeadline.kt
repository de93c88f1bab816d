/*
 * Supplies a column-scoped composable that draws the top bar from a title and a scroll state,
 * wrapped together in a ThresholdScrollState.
 */
package app.calibration2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent as TopBar

internal object AnimatedTitleHeadline {

  val content: @Composable ColumnScope.(String, ScrollState) -> Unit = { title, scrollState ->
    TopBar(ThresholdScrollState(title = title, scrollState = scrollState))
  }
}
