package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.recalibrate.ScreenActionLambda
import app.screen.CopyCodeToClipboard
import app.screen.NavigateToDeviceDetailsContinuation
import app.screen.ShareAccessManualConfirmationViewModel
import app.screen.StartDeviceActivityContinuation
import com.bravenex.ralsarix.R
import coroutines.CoroutineLauncher

/**
 * The manual share's confirmation (Screen.ShareAccessManualConfirmation), written from its callers
 * (DestinationRenderer 9, ComposeContentLambda 20) in their explicit-composer form: the lock's name
 * and serial and the code the invitation is made with; copy puts the code on the clipboard
 * (CopyCodeToClipboard), send makes the invitation, opens the success screen and the share sheet
 * (StartDeviceActivityContinuation), done makes it and goes back to the lock
 * (NavigateToDeviceDetailsContinuation), close asks first and then goes back to the lock
 * (ScreenActionLambda 9), with the close texts of the code entry before it.
 */
object UpdateStatusContinuation {
    @JvmStatic
    fun manualConfirmationScreen(viewModel: ShareAccessManualConfirmationViewModel, composer: Composer, changed: Int) {
        (@Composable { ManualConfirmationContent(viewModel) } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun ManualConfirmationContent(viewModel: ShareAccessManualConfirmationViewModel) {
        val context = LocalContext.current
        val showCloseConfirmation = remember { mutableStateOf(false) }
        if (showCloseConfirmation.value) {
            AlertDialog(
                onDismissRequest = { showCloseConfirmation.value = false },
                title = { Text(stringResource(R.string.manual_code_close_confirm_title)) },
                text = { Text(stringResource(R.string.manual_code_close_confirm_message)) },
                confirmButton = {
                    TextButton(onClick = { ScreenActionLambda(9, viewModel, showCloseConfirmation).invoke() }) {
                        Text(stringResource(R.string.manual_code_close))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showCloseConfirmation.value = false }) { Text(stringResource(R.string.app_cancel)) }
                },
            )
        }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(viewModel.deviceName, style = MaterialTheme.typography.titleLarge)
            viewModel.deviceSerial?.let { Text(it) }
            Text(viewModel.confirmationScreen.code, style = MaterialTheme.typography.headlineMedium)
            TextButton(onClick = {
                CoroutineLauncher.launch(viewModel.viewModelScope, null, CopyCodeToClipboard(context, null, viewModel), 3)
            }) { Text(stringResource(android.R.string.copy)) }
            Button(onClick = {
                CoroutineLauncher.launch(viewModel.viewModelScope, null, StartDeviceActivityContinuation(context, null, viewModel), 3)
            }) { Text(stringResource(R.string.send)) }
            Button(onClick = {
                CoroutineLauncher.launch(viewModel.viewModelScope, null, NavigateToDeviceDetailsContinuation(viewModel, null), 3)
            }) { Text(stringResource(R.string.done)) }
            TextButton(onClick = { showCloseConfirmation.value = true }) { Text(stringResource(R.string.close)) }
        }
    }
}
