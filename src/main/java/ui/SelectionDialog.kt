package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A dialog that offers [options] (string resource ids) as buttons under [title] and [icon]; a
 * picked option is reported to [onOptionSelected] and the dialog stays until [onDismiss] closes it.
 */
@Composable
fun SelectionDialog(
    onDismiss: () -> Unit,
    title: String,
    options: List<Int>,
    icon: @Composable () -> Unit,
    onOptionSelected: (Int) -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        icon = icon,
        title = { Text(title) },
        text = {
            Column {
                for (option in options) {
                    TextButton(onClick = { onOptionSelected(option) }) { Text(stringResource(option)) }
                }
            }
        },
    )
}
