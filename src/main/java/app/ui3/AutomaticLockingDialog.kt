/*
 * Builds one Material 3 alert dialog whose two buttons and two body rows only call back to the
 * caller; it holds no state of its own.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R

/**
 * The automatic locking window's dialog (LockSettingsScreen): its start and end times, each opening
 * its time picker through [startTimeClick]/[endTimeClick]; confirming saves, dismissing closes.
 */
@Composable
fun AutomaticLockingDialog(
    startTime: String,
    endTime: String,
    onConfirmation: () -> Unit,
    onDismissRequest: () -> Unit,
    startTimeClick: () -> Unit,
    endTimeClick: () -> Unit,
) {
    // Cancel reuses onDismissRequest, so a Cancel tap, a tap outside and back all reach the caller
    // the same way.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirmation) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.settings_section_automatic_locking_settings)) },
        text = {
            Column {
                // The times show as passed in; a newly picked time appears only through new
                // startTime or endTime values.
                TextButton(onClick = startTimeClick) { Text(startTime) }
                TextButton(onClick = endTimeClick) { Text(endTime) }
            }
        },
    )
}
