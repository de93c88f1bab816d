package com.bravenex.ralsarix.screen.wizard.bordo

import androidx.compose.runtime.Composable
import app.dialog.DialogAction

/**
 * The alert dialog with the argument names AddFingerprintScreen uses: [text] under the heading
 * [title], the confirm and dismiss actions; back or an outside tap runs [onDismissRequest].
 */
@Composable
fun AlertDialogWithActions(
    onDismissRequest: () -> Unit,
    title: String,
    text: String,
    confirmAction: DialogAction,
    dismissAction: DialogAction,
) = app.ui.screens2.AlertDialogWithActions(
    onDismissRequest = onDismissRequest,
    text = text,
    confirmButton = confirmAction,
    dismissButton = dismissAction,
    subtitle = title,
)
