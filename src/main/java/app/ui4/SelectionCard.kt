package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A full-width card that reports taps to [onClick]; [border] marks the selected one (null draws
 * none).
 */
@Composable
fun SelectionCard(
    onClick: () -> Unit,
    modifier: Modifier,
    border: BorderStroke?,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        border = border,
        content = content,
    )
}
