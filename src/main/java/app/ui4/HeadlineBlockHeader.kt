package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** A [HeadlineBlock] with [header] (the page's picture) drawn above the title. */
@Composable
fun HeadlineBlock(
    title: String,
    subtitle: String?,
    header: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = HeadlineBlock(title = title, subtitle = subtitle, icon = header, content = content)
