/*
 * Supplies a ColumnScope composable that wraps a title and a scroll state with the imported
 * AnimatedTitle alias and renders the result through AnimatedTitleText.
 */
package accessory.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState as AnimatedTitle
import app.ui4.AnimatedTitle as AnimatedTitleText

val HeadlineTitleContent: @Composable ColumnScope.(String, ScrollState) -> Unit =
    { title, scrollState ->
        AnimatedTitleText(AnimatedTitle(title, scrollState))
    }
