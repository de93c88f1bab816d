package app.ui.common

import androidx.compose.runtime.Composable
import app.ui.dialog.DialogAction
import app.ui.screens2.ConfirmationDialog

/**
 * An alert with a title, a text and two buttons; [onConfirm] runs when the dialog is dismissed
 * without a button (a tap outside, back).
 */
@Composable
fun ActionDialog(
    onConfirm: () -> Unit,
    title: String?,
    text: String,
    confirmButton: DialogAction,
    dismissButton: DialogAction? = null,
) = ConfirmationDialog(onConfirm, text, confirmButton, dismissButton, title)
