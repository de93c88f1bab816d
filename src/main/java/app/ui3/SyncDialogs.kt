/*
 * Shows the differences found by a backend synchronization and lets the user continue with them.
 * SyncDifferencesDialog takes the differences from the view model's confirmation screen state and
 * passes them, with onApplyClicked, to SyncDifferencesContent. That composable draws a close
 * button, the differences table and a continue button in a plain scaffold.
 */
@file:JvmName("SyncDialogs")

package app.ui3

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.PlainContentScaffold
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.device.lock.components.sync.SynchronizationDifferences
import app.ui4.TextButton
import app.ui4.CloseButton
import app.ui.screens.BackendSyncViewModel

@Composable
fun SyncDifferencesDialog(backend: BackendSyncViewModel) {
    SyncDifferencesContent(backend.confirmationScreen.state, backend::onApplyClicked)
}

@Composable
fun SyncDifferencesContent(
    synchronizationDifferences: SynchronizationDifferences,
    onApplyClicked: () -> Unit,
) {
    // When the composition has no dispatcher owner, this value is null, and a click on the close
    // button then does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    PlainContentScaffold(
        content = {
            CloseButton(onClick = { onBackPressedDispatcher?.onBackPressed() })

            SyncDifferencesTable(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                differences = synchronizationDifferences,
                scale = LocalTextScale.current,
            )

            TextButton(
                onClick = onApplyClicked,
                text = R.string.continue_text.text,
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxWidth(),
            )
        }
    )
}
