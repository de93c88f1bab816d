package components

import androidx.compose.runtime.Composable
import app.ui.screens2.DialogButton

/**
 * An alert dialog that asks to confirm an action (app.ui.screens2's ConfirmationDialog), with each
 * button given as its label and what a tap does: [confirmButton] and the optional [dismissButton].
 * A tap outside or back calls [onDismissRequest].
 */
@Composable
fun ConfirmationDialog(
    onDismissRequest: () -> Unit,
    text: String,
    confirmButton: Pair<String, () -> Unit>,
    dismissButton: Pair<String, () -> Unit>? = null,
) = app.ui.screens2.ConfirmationDialog(
    onDismissRequest,
    text,
    DialogButton(confirmButton.first, confirmButton.second),
    dismissButton?.let { DialogButton(it.first, it.second) },
)
