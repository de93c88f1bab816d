package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A card that tells the user about a state of the device (disconnected, out of reach...): the
 * [icon] at its start, then the [title] and the [text] below each other, and the [action] (a
 * button that helps, when given) below them, all inside [contentPadding].
 */
@Composable
fun InfoBox(
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    icon: @Composable RowScope.() -> Unit = {},
    action: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp),
) {
    Card(
        modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Column(Modifier.padding(contentPadding)) {
            Row(Modifier.fillMaxWidth()) {
                icon()
                Column(Modifier.weight(1f)) {
                    title()
                    text()
                }
            }
            if (action != null) action()
        }
    }
}
