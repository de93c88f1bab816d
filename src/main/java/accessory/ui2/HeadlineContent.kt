/*
 * Top bar content for a column, wrapping the title and scroll state in a ThresholdScrollState for
 * TopAppBarWithContent.
 */
package accessory.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui4.ThresholdScrollState
import app.ui4.TopAppBarWithContent

val HeadlineContent: @Composable ColumnScope.(String, ScrollState) -> Unit = { title, scrollState ->
    TopAppBarWithContent(
        ThresholdScrollState(title, scrollState)
    )
}
