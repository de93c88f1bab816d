package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui4.HeadlineBlock

/**
 * A settings or tutorial page: the [navigationIcon] above the [title] and its [subtitle], then
 * [content] with [contentSpacing] between its items.
 */
@Composable
fun headlineCard(
    title: String,
    subtitle: String? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    contentSpacing: Dp = 16.dp,
    content: @Composable ColumnScope.() -> Unit,
) = HeadlineBlock(title, subtitle = subtitle, icon = navigationIcon) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(contentSpacing)) { content() }
}
