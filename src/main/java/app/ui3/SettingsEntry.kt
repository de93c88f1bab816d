package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/** The rows of one settings section, with a divider above them when showDivider is set. */
@Composable
fun ScreenSubContainer(showDivider: Boolean = true, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        if (showDivider) HorizontalDivider()
        content()
    }
}

/**
 * One settings row: its label, drawn as a link when isLabelLinkText, and an arrow when showAction.
 * The row takes clicks only while enabledAction is set.
 */
@Composable
fun SettingsEntry(
    labelText: String,
    showAction: Boolean,
    isLabelLinkText: Boolean,
    enabledAction: Boolean,
    modifier: Modifier = Modifier,
    onEntryClicked: () -> Unit,
) {
    Row(
        modifier.fillMaxWidth().clickable(enabled = enabledAction, onClick = onEntryClicked).padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            labelText,
            Modifier.weight(1f),
            color = if (isLabelLinkText) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            textDecoration = if (isLabelLinkText) TextDecoration.Underline else null,
            style = MaterialTheme.typography.bodyLarge,
        )
        if (showAction) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
    }
}
