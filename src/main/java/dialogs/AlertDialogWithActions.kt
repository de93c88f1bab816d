package dialogs

import androidx.compose.runtime.Composable
import app.ui.screens2.DialogButton

/**
 * The alert dialog with its buttons given as (label, action) pairs (the contacts screen's share
 * question): [text] under the optional [title]; back or an outside tap runs [onDismiss].
 */
@Composable
fun AlertDialogWithActions(
    onDismiss: () -> Unit,
    text: String,
    confirm: Pair<String, () -> Unit>,
    dismiss: Pair<String, () -> Unit>? = null,
    title: String? = null,
) = app.ui.screens.AlertDialogWithActions(
    onDismiss = onDismiss,
    text = text,
    confirm = DialogButton(confirm.first, confirm.second),
    title = title,
    dismiss = dismiss?.let { DialogButton(it.first, it.second) },
)
