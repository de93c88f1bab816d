package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A [HeadlineBlock] on a card of [shape]: the [title], the [text] under it, then the [content]
 * (the registration form).
 */
@Composable
fun HeadlineBlock(
    title: String,
    text: String,
    shape: Shape,
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(Modifier.fillMaxWidth().padding(16.dp), shape = shape, color = MaterialTheme.colorScheme.surface) {
        HeadlineBlock(title = title, modifier = Modifier.padding(16.dp), subtitle = text, scrollable = true, content = content)
    }
}
