/*
 * Lays out a form's top: a padded row with the headline and its close icon, then the caller's
 * content in the same full-width column.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * A form's headline: [text] with the close icon at its end (described by
 * [closeContentDescription]), then the [content].
 */
@Composable
fun HeadlineBlock(
    text: String,
    closeContentDescription: String,
    closeIcon: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the headline all the width the icon leaves, which pushes the icon to
            // the row's end.
            Text(text, modifier = Modifier.weight(1f), style = MaterialTheme.typography.headlineMedium)
            // The description sits on the box around the icon, so the icon itself needs none.
            Box(Modifier.semantics { contentDescription = closeContentDescription }) { closeIcon() }
        }
        // Runs in the outer column's scope, below the headline row.
        content()
    }
}
