package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.lock.ui.ListSectionComposables
import app.lock.ui.LockViewModel
import com.bravenex.ralsarix.R

/**
 * The confirmation that LockViewModel.showOpenConfirmDialog puts up before a lock controlled by its
 * bridge with two-step opening is opened: confirming takes the dialog down and runs [onConfirm];
 * cancelling or dismissing only takes it down (ListSectionComposables kinds 1 and 2).
 */
class OpenConfirmDialogContent(
    private val viewModel: LockViewModel,
    private val onConfirm: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        AlertDialog(
            onDismissRequest = ListSectionComposables(viewModel, 2),
            confirmButton = {
                TextButton(onClick = ::confirm) { Text(stringResource(R.string.action_ok)) }
            },
            dismissButton = {
                TextButton(onClick = ListSectionComposables(viewModel, 1)) { Text(stringResource(R.string.action_cancel)) }
            },
            title = { Text(viewModel.state.value.lock.name) },
            text = { Text(stringResource(R.string.wifi_bridge_open_dialog)) },
        )
    }

    private fun confirm() {
        viewModel.dialogManager.dismissDialog(null)
        onConfirm()
    }
}
