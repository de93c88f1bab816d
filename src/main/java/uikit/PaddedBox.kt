package uikit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A padded column with the [content] and, below it, the [footer] (e.g. the confirm button of the
 * camera link screen). An empty [content] draws the footer alone.
 */
@Composable
fun PaddedBox(
    modifier: Modifier = Modifier,
    footer: @Composable () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        content()
        footer()
    }
}

/** The narrow gap between two items of a row, half of the usual 16dp. */
@Composable
fun SmallHorizontalSpacer() {
    Spacer(Modifier.width(8.dp))
}
