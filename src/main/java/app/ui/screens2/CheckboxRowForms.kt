package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * [CheckboxRow] with a composable label instead of a text (the registration pager's checkbox whose
 * label carries links): the box first, then [content] taking the rest of the row; [enabled] is the
 * box's own enabled flag, a change reaches [onCheckedChange].
 */
@Composable
fun CheckboxRow(
    checked: Boolean,
    content: @Composable () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        Box(Modifier.weight(1f)) { content() }
    }
}
