/*
 * Runs one of three bridge wizard actions, chosen by id, against the view model's current state.
 * Id 0 handles leaving the wizard. From CloudLinked it navigates back at once; otherwise it asks
 * for confirmation in a bottom sheet, whose confirm callback (BridgeWizardCallback id 1) navigates
 * back. Id 1 consumes the pending results in bridgeResultHandler, nulling each field before acting
 * on it so no result is handled twice. Any other id clears the loading state and starts pairing.
 */
package app.bridge.wizard

import app.bridge.admin.PendingResultNone
import app.bridge.admin.SelectedWifi
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardScenario
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel
import kotlinx.coroutines.launch

/**
 * Bridge wizard actions; [id] selects which one runs.
 */
class BridgeWizardAction(
    private val screen: BridgeWizardViewModel,
    private val id: Int
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                val currentScreenState = screen.state.value.screenState
                if (currentScreenState is CloudLinked) {
                    screen.navigateBack()
                } else {
                    // The cancel button has no action, so dismissing the sheet leaves the wizard
                    // where it is.
                    UiStateHolder.showBottomSheet(
                        manager = screen.dialogManager,
                        title = Text.Resources(2131820942),
                        cancelButton = Button2(2131820692, null),
                        confirmButton = Button2(2131820773, BridgeWizardCallback(screen, 1))
                    )
                }
            }
            1 -> {
                val stateValue = screen.state.value
                val scenarioVal = stateValue.scenario
                val currentScreenVal = stateValue.screenState
                
                if (scenarioVal is BridgeWizardScenario.LinkNewLock) {
                    // Nothing to do when linking a new lock
                } else if (scenarioVal is BridgeWizardScenario.PairNewBridge) {
                    val isWifiSearching = currentScreenVal is WifiSearching
                    val handler = screen.bridgeResultHandler
                    
                    // The route is read only while searching for Wi-Fi; in other screen states it
                    // stays queued in the handler.
                    if (isWifiSearching) {
                        val queuedWifi = handler.route
                        handler.route = null
                        when (queuedWifi) {
                            // PendingResultNone means no network was chosen, so the wizard steps
                            // back; a null route means nothing is pending and nothing happens.
                            PendingResultNone -> screen.navigateBack()
                            is SelectedWifi -> {
                                // This cast holds because this branch runs only when
                                // isWifiSearching is true.
                                val bridgeId = (currentScreenVal as WifiSearching).bridgeId
                                // The scenario is read again from state. If it is no longer
                                // PairNewBridge, or has no QR code, no connect job starts,
                                // although the route has already been cleared.
                                val xlQrCode = screen.state.value.scenario.let { it as? BridgeWizardScenario.PairNewBridge }?.xlQrCode
                                if (xlQrCode != null) {
                                    // The job runs in viewModelScope, so it ends when the view
                                    // model is cleared.
                                    screen.viewModelScope.launch(block = ConnectWlanJob(screen, bridgeId, xlQrCode, queuedWifi.ssid, queuedWifi.password))
                                }
                            }
                            null -> {}
                        }
                    }
                    
                    // The target is taken and cleared in every screen state. In WifiSearching none
                    // of the checks below match, so it is dropped.
                    val pairingTarget = handler.target
                    handler.target = null
                    
                    // WifiJoined, CloudLinking and CloudLinked each pass their bridge id and the
                    // target, which may be null; every other state ignores it.
                    if (currentScreenVal is WifiJoined) {
                        screen.onPairingResult(currentScreenVal.bridgeId, pairingTarget)
                    }
                    if (currentScreenVal is CloudLinking) {
                        screen.onPairingResult(currentScreenVal.bridgeId, pairingTarget)
                    }
                    if (currentScreenVal is CloudLinked) {
                        screen.onPairingResult(currentScreenVal.bridgeId, pairingTarget)
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                screen.dialogManager.setLoadingState(null)
                screen.startPairing()
            }
        }
    }
}
