package app.bridgereboot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel
import reboot.HtpDevice

/**
 * Reboots a bridge (Screen.BridgeReboot), over Bluetooth or through the backend as the scenario
 * says: the bridge's name, progress while it connects and reboots, and the reboot button while
 * nothing runs; once the bridge is back the screen can be left.
 */
@Composable
fun BridgeRebootScreen(viewModel: BridgeRebootViewModel) {
    val state by viewModel.liveState.collectAsState()
    val busy = state.screenState == HtpDevice.Connecting || state.screenState == HtpDevice.Connected ||
        state.screenState == HtpDevice.Rebooting
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(state.obteLioDto.name, style = MaterialTheme.typography.headlineSmall)
        when {
            busy -> CircularProgressIndicator()
            state.screenState == HtpDevice.Success -> Button(
                onClick = { viewModel.appNavigator.popBackStack() },
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(R.string.done)) }
            else -> Button(onClick = viewModel::reboot, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.next))
            }
        }
        if (!busy) {
            TextButton(onClick = { viewModel.appNavigator.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.cancel))
            }
        }
    }
}

/** The call form of the navigation destinations (view model, composer, changed flags). */
@JvmName("BridgeRebootScreenCall")
fun BridgeRebootScreen(viewModel: BridgeRebootViewModel, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (@Composable { BridgeRebootScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
}
