package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * [HeadlineBlock] in the form the report details call it: [headline] and [subheadline] over the
 * [content], with the [buttonsContainerContent] below it.
 */
@Composable
fun HeadlineBlock(
    headline: String,
    subheadline: String,
    buttonsContainerContent: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = HeadlineBlock(title = headline, subtitle = subheadline) {
    content()
    buttonsContainerContent()
}
