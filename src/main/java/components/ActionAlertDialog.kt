package components

import androidx.compose.runtime.Composable
import dialog.DialogAction

/**
 * The alert dialog with the argument names EnsureAccessorySyncedScreen uses: [text] under the
 * heading [title], the positive and negative actions; back or an outside tap runs
 * [onDismissRequest].
 */
@Composable
fun AlertDialogWithActions(
    title: String,
    text: String,
    positiveAction: DialogAction,
    negativeAction: DialogAction,
    onDismissRequest: () -> Unit,
) = app.ui.screens2.AlertDialogWithActions(
    onDismissRequest = onDismissRequest,
    text = text,
    confirmButton = positiveAction,
    dismissButton = negativeAction,
    subtitle = title,
)
