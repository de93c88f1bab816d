/*
 * Consumes the one-shot result stored in the view model's bridgeResultHolder and acts on it. A
 * PendingResultNone result goes back, and a selected Wi-Fi network starts bridge pairing, moving
 * the screen state through Pairing to either Paired or a WifiError.
 */
package app.bridge.wifi

import androidx.lifecycle.viewModelScope
import app.accessory.sync2.ObteLioDevice
import app.bridge.admin.PendingResultNone
import app.bridge.admin.SelectedWifi
import com.bravenex.ralsarix.screen.bridge.wizard.WlanException
import com.bravenex.xlockprotocol.json.WifiCredentials
import kotlinx.coroutines.launch
import timber.log.Timber

internal class BridgeEventCoroutine(private val viewModel: BridgeChangeNetworkViewModel) {

    suspend fun run() {
        val route = viewModel.bridgeResultHolder.route
        // The route is cleared before it is dispatched, so each stored result is handled once and
        // a later run sees null and does nothing.
        viewModel.bridgeResultHolder.route = null
        when (route) {
            null -> Unit
            PendingResultNone -> viewModel.navigateBack(true)

            is SelectedWifi -> {
                val (ssid, password) = route
                // Pairing is launched in viewModelScope, so run returns at once and the work
                // outlives this call.
                viewModel.viewModelScope.launch {
                    viewModel.setState(viewModel.state.value.copy(screenState = NetworkStates.Pairing))

                    val controller =
                        viewModel
                            .bridgeControllerFactory
                            .getBridgeController(viewModel.state.value.obteLioDto.id)
                            as ObteLioDevice

                    // A null password is sent as an empty string.
                    controller
                        .pairBridge(WifiCredentials(ssid, password ?: ""))
                        .onSuccess {
                            viewModel.setState(
                                viewModel.state.value.copy(screenState = NetworkStates.Paired)
                            )
                        }
                        .onFailure {
                            Timber.d(t = it)
                            // A failure that is not a WlanException still produces a WifiError,
                            // with null status and connectivity.
                            val exception = it as? WlanException
                            viewModel.setState(
                                viewModel.state.value.copy(
                                    screenState =
                                        WifiError(ssid, exception?.wlanStatus, exception?.connectivity)
                                )
                            )
                        }
                }
            }
        }
    }
}
