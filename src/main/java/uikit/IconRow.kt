/*
 * The middle column takes whatever width the two icons leave, so long text wraps there rather than
 * pushing the trailing icon off the row.
 */
package uikit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row with the [leadingIcon], the [text] with the [content] below it, and the [trailingIcon] at
 * the end.
 */
@Composable
fun IconRow(
    text: String,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // fillMaxWidth comes before padding, so the 16 dp and 12 dp insets lie inside the full width
    // rather than adding to it.
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        leadingIcon()
        Spacer(Modifier.width(16.dp))
        // weight(1f) measures both icons first and gives this column the rest, which keeps
        // trailingIcon at the row's end edge.
        Column(Modifier.weight(1f)) {
            Text(text, style = MaterialTheme.typography.bodyLarge)
            content()
        }
        trailingIcon()
    }
}
