package app.ui3

import androidx.compose.runtime.Composable

/** The dismissible alert dialog (AlertDialogContent) under the name the cylinder tutorial calls it. */
@Composable
fun DismissibleDialog(onDismiss: () -> Unit) = AlertDialogContent(onDismiss)
