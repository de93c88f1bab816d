package com.bravenex.ralsarix.screen.access.share

import androidx.compose.runtime.Composable
import app.ui.screens2.DialogButton

/**
 * The share flow's cancel question in the form ShareAccessContent calls it: [text] under [title]
 * with its confirm and dismiss buttons; back or an outside tap runs [onDismissRequest].
 */
@Composable
fun StatusScreenContent(
    onDismissRequest: () -> Unit,
    text: String,
    confirmButton: DialogButton,
    dismissButton: DialogButton,
    title: String,
) = app.ui.screens.AlertDialogWithActions(
    onDismiss = onDismissRequest,
    text = text,
    confirm = confirmButton,
    title = title,
    dismiss = dismissButton,
)
