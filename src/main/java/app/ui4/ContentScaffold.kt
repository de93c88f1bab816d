package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A full screen on the theme's background ([PlainContentScaffold]) holding [content]; with a
 * [title], the content sits under the headline block (its [navigationIcon], title and [subtitle]).
 */
@Composable
fun ContentScaffold(
    modifier: Modifier? = null,
    title: String? = null,
    subtitle: String? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) = PlainContentScaffold(modifier ?: Modifier) {
    if (title == null) content() else HeadlineBlock(title, subtitle = subtitle, icon = navigationIcon, content = content)
}
