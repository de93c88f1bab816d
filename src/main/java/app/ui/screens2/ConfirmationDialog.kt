package app.ui.screens2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * An alert dialog that asks to confirm an action: the text, an optional title, the confirm button and
 * an optional dismiss button. A tap outside or back calls onDismissRequest.
 */
@Composable
fun ConfirmationDialog(
    onDismissRequest: () -> Unit,
    text: String,
    confirmButton: DialogButton,
    dismissButton: DialogButton? = null,
    title: String? = null,
) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = { TextButton(onClick = confirmButton.onClick) { Text(confirmButton.text) } },
    dismissButton = dismissButton?.let { { TextButton(onClick = it.onClick) { Text(it.text) } } },
    title = title?.let { { Text(it) } },
    text = { Text(text) },
)
