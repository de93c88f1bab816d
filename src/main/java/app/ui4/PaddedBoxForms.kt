/*
 * A scrolling page frame: a heading row with the title, the subtitle and trailing actions,
 * followed by the caller's content, all inside one padded column.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A padded, scrolling page headed by [title] and [subtitle], with [actions] at the end of the
 * heading row and [content] below (the collection form's frame).
 */
@Composable
fun PaddedBox(
    title: String,
    subtitle: String,
    actions: @Composable RowScope.() -> Unit = {},
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The padding comes after verticalScroll, so the 16 dp inset is part of the scrolled content
    // and moves with it.
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the texts the width the actions don't use, which keeps the actions
            // at the row's end.
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                // The subtitle is drawn even when it is blank, unlike the subtitle in
                // FeatureToggle.
                Text(subtitle, style = MaterialTheme.typography.bodyMedium)
            }
            actions()
        }
        content()
    }
}
