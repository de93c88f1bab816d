package app.ui.screens

import androidx.compose.runtime.Composable
import app.ui.screens2.DialogButton

/**
 * The alert dialogs in the form the lock wizard's error content calls them: the [text] under the
 * optional [title], [confirm] and the optional [dismiss] button; back or an outside tap runs [onDismiss].
 */
@Composable
fun AlertDialogWithActions(
    onDismiss: () -> Unit,
    text: String,
    confirm: DialogButton,
    title: String? = null,
    dismiss: DialogButton? = null,
) = app.ui.screens2.AlertDialogWithActions(
    onDismissRequest = onDismiss,
    text = text,
    confirmButton = model.DialogAction(confirm.text, confirm.onClick),
    dismissButton = dismiss?.let { model.DialogAction(it.text, it.onClick) },
    subtitle = title,
)

/** A message dialog whose [title] is its text; its OK button runs [onConfirm]. */
@Composable
fun AlertDialogWithText(onDismissRequest: () -> Unit, title: String, onConfirm: () -> Unit) =
    app.ui.screens2.AlertDialogWithText(onDismissRequest = onDismissRequest, text = title, dismissAction = onConfirm)
