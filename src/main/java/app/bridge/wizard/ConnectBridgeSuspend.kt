/*
 * Shows the default message and stores the bridge with linkBridge under the state's current
 * bridgeName. Once that returns, it clears the message and navigates back.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel

internal suspend fun connectBridgeSuspend(viewModel: BridgeWizardViewModel, bridgeId: BridgeId) {
    val dialogManager = viewModel.dialogManager
    dialogManager.showDefaultMessage()
    val bridgeName = viewModel.liveState.value.bridgeName
    viewModel.appPreferences.linkBridge(bridgeId, bridgeName)
    dialogManager.setMessageState(null)
    viewModel.navigateBack()
}
