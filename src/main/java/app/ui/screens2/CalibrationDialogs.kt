package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** An alert with a [title], a [message] and its buttons: the [ConfirmationDialog] as the pairing screen calls it. */
@Composable
fun AppDialog(
    title: String?,
    confirmButton: DialogButton,
    dismissButton: DialogButton?,
    onDismissRequest: () -> Unit,
    message: String,
) = ConfirmationDialog(onDismissRequest, message, confirmButton, dismissButton, title)

/**
 * A progress dialog with [progressMessage], shown while [showProgress] is set; it can't be
 * dismissed, it goes away when the work ends.
 */
@Composable
fun CalibrationAlertDialog(showProgress: Boolean, progressMessage: String) {
    if (!showProgress) return
    Dialog(onDismissRequest = {}) {
        Surface {
            Row(
                modifier = Modifier.padding(24.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CircularProgressIndicator()
                Text(progressMessage)
            }
        }
    }
}
