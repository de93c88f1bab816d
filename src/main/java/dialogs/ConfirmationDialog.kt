package dialogs

import androidx.compose.runtime.Composable
import app.ui.screens2.DialogButton

/** app.ui.screens2's ConfirmationDialog with its arguments by the names the cylinder tutorial gives them. */
@Composable
fun ConfirmationDialog(
    message: String,
    confirmButton: DialogButton,
    onDismiss: () -> Unit,
    title: String? = null,
    dismissButton: DialogButton? = null,
) = app.ui.screens2.ConfirmationDialog(onDismiss, message, confirmButton, dismissButton, title)
