package uikit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A list row with the [leadingContent], the [text] and the [trailing] content at the end (e.g. one
 * accessory of the add-accessory list): an [IconRow] with nothing under the text.
 */
@Composable
fun RowComponent(
    leadingContent: @Composable () -> Unit,
    text: String,
    trailing: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconRow(text = text, leadingIcon = leadingContent, trailingIcon = trailing, modifier = modifier) {}
}
