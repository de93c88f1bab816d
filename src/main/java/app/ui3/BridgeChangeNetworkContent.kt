package app.ui3

import androidx.activity.compose.BackHandler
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
import app.bridge.wifi.BridgeChangeNetworkViewModel
import app.bridge.wifi.IdleState
import app.bridge.wifi.NetworkState
import app.bridge.wifi.NetworkStates
import app.bridge.wifi.SearchingState
import app.bridge.wifi.WifiError
import com.bravenex.ralsarix.R

/** Whether the bridge is busy in [state], so the screen shows progress instead of an action. */
private fun isBusy(state: NetworkState): Boolean = state == SearchingState ||
    state == NetworkStates.Connecting || state == NetworkStates.Checking ||
    state == NetworkStates.Pairing || state == NetworkStates.Disconnecting

/**
 * Changes the bridge's Wi-Fi network (Screen.BridgeChangeNetwork): the bridge's name and network,
 * progress while the bridge works, the error of a failed attempt, and the one action the view
 * model's onNetworkStateChanged takes for the current state (connect, rescan, or leave once
 * connected). Back asks before leaving (navigateBack(false)).
 */
@Composable
fun BridgeChangeNetworkScreen(viewModel: BridgeChangeNetworkViewModel) {
    val state by viewModel.liveState.collectAsState()
    val screenState = state.screenState
    BackHandler { viewModel.navigateBack(false) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.menu_wifi), style = MaterialTheme.typography.headlineSmall)
        Text(state.obteLioDto.name, style = MaterialTheme.typography.titleMedium)
        state.obteLioDto.ssid?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        when {
            isBusy(screenState) -> CircularProgressIndicator()
            screenState is WifiError -> {
                Text(stringResource(R.string.b_wifi_error), color = MaterialTheme.colorScheme.error)
                screenState.connectivity?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            screenState == NetworkStates.NoBridge || screenState == NetworkStates.NotFound ->
                Text(stringResource(R.string.network_connection_unstable), color = MaterialTheme.colorScheme.error)
        }
        if (!isBusy(screenState)) {
            val label = when (screenState) {
                IdleState -> R.string.next
                NetworkStates.WifiConnected -> R.string.done
                else -> R.string.retry
            }
            Button(onClick = viewModel::onNetworkStateChanged, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(label))
            }
        }
        TextButton(onClick = { viewModel.navigateBack(false) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.back))
        }
    }
}

/** The bridge network screen under the facade name the navigation destinations call. */
object BridgeChangeNetworkContent {
    fun BridgeChangeNetworkScreen(viewModel: BridgeChangeNetworkViewModel, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { app.ui3.BridgeChangeNetworkScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
