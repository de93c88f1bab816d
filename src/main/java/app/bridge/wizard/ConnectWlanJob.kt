/*
 * Runs the Wi-Fi step of the bridge wizard. It shows a connecting state, connects to the bridge
 * with values from the scanned code, sends the chosen network credentials, then sets a joined
 * state. Any failure ends in a WifiError state instead of propagating, except plain coroutine
 * cancellation, which is rethrown.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel
import com.bravenex.ralsarix.screen.bridge.wizard.WlanException
import com.bravenex.xlockprotocol.dto.XLQrCode
import com.bravenex.xlockprotocol.json.WifiCredentials
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal suspend fun BridgeWizardViewModel.connectWlan(bridgeId: BridgeId, code: XLQrCode, ssid: String, password: String?) {
    try {
        setState(state.value.copy(screenState = BridgeWizardScreenState.WifiConnecting))
        bridgeControllerFactory.getDevice(bridgeId).apply {
            awaitScanAndConnect(code.serial, code.masterAES, code.masterSecretHash, device)
            // A null password is sent as an empty string; getOrThrow turns a failed result into an
            // exception for the handlers below.
            sendWifiCredentials(WifiCredentials(ssid, password.orEmpty())).getOrThrow()
        }
    }catch (e: TimeoutCancellationException){
        //<editor-fold desc="Error Handling">
        Timber.e(e, "Failed to connect to access point")
        // TimeoutCancellationException is a subtype of CancellationException, so this handler must
        // stay before the general one or timeouts would be rethrown; a timeout supplies no status
        // or connectivity.
        setState(
            state.value.copy(
                screenState = BridgeWizardScreenState.WifiError(
                    ssid,
                    bridgeId = bridgeId,
                    null,
                    null
                )
            )
        )
        //</editor-fold>
        return
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        //<editor-fold desc="Error Handling">
        Timber.e(e, "Failed to connect to access point")
        // Only a WlanException gives the error screen a WLAN status and connectivity; any other
        // failure leaves both null.
        val error = when (e){
            is WlanException -> {
                e
            }
            else -> null
        }
        setState(
            state.value.copy(
                screenState = BridgeWizardScreenState.WifiError(
                    ssid,
                    bridgeId = bridgeId,
                    error?.wlanStatus,
                    error?.connectivity
                )
            )
        )
        //</editor-fold>
        return
    }
    setState(state.value.copy(screenState = BridgeWizardScreenState.WifiJoined(bridgeId)))
}
