@file:JvmName("BridgeRebootComposables")

package app.bridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel
import reboot.HtpDevice

/**
 * The bridge reboot's content (as BridgeRebootScreen shows it): the bridge's name, progress while
 * it connects and reboots, else the button that starts the reboot ([onReboot]).
 */
@Composable
private fun BridgeRebootBody(state: BridgeRebootViewModel.State, onReboot: () -> Unit) {
    val busy = state.screenState == HtpDevice.Connecting || state.screenState == HtpDevice.Connected ||
        state.screenState == HtpDevice.Rebooting
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(state.obteLioDto.name, style = MaterialTheme.typography.headlineSmall)
        if (busy) {
            CircularProgressIndicator()
        } else {
            Button(onClick = onReboot, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.next)) }
        }
    }
}

/** [BridgeRebootBody] in the call form of the restart block (ScreenContentRenderer case 12). */
fun BridgeRebootContent(state: BridgeRebootViewModel.State, onReboot: () -> Unit, composer: Composer, changed: Int) =
    components.Widgets.show(composer) { BridgeRebootBody(state, onReboot) }
