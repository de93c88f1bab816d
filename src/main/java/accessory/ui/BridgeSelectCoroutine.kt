/*
 * Decides what a bridge tap does for the current lock. It reads the lock's linked bridges from
 * bridgeDao. With none, it opens the bridge wizard directly. Otherwise it shows a confirmation
 * dialog whose continue button hands the linked bridge ids and the tapped bridge to
 * bridgeLinkCoroutine, which links them and then opens the wizard.
 */
package accessory.ui

import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.dto.AvailableBridgeDetails
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardScenario
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * Coroutine that handles a bridge select click: asks for confirmation when the current lock
 * already has linked entries, otherwise opens the bridge wizard.
 *
 * @receiver viewModel
 * @param selectedBridge the bridge to be linked
 */
suspend fun AvailableAccessoriesViewModel.bridgeSelectCoroutine(selectedBridge: AvailableBridgeDetails) {
    val linkedBridges = bridgeDao.getLinkedBridges(lockStateFlow.value.lockDto.id)

    if (linkedBridges.isNotEmpty()) {
        val title = Text.Resources(R.string.screen_bridge_settings_will_unassign_title)
        // The message gets exactly one argument: the linked bridge names joined with ", ", so
        // bridges Garage and Hall give "Garage, Hall".
        val message = Text.Resources(
            resId = R.string.screen_bridge_settings_will_unassign_message,
            args = Array<Serializable>(
                size = 1,
                init = {
                    linkedBridges.joinToString { bridge -> bridge.name }
                },
            ),
        )
        val button1 = Button(resId = R.string.action_continue) {
            // The button callback is not a suspend function, so the link work is started as a new
            // coroutine in viewModelScope.
            viewModelScope.launch {
                bridgeLinkCoroutine(
                    bridgeIdsToLink = linkedBridges.mapTo(ArrayList()) { bridge -> bridge.id },
                    bridgeToLinkTo = selectedBridge,
                )
            }
        }
        // Cancel has an empty action: nothing is linked and no navigation happens.
        val button2 = Button(resId = R.string.action_cancel) {}

        dialogManager.showAlertDialog(
            title = title,
            message = message,
            button1 = button1,
            button2 = button2,
        )
    } else {
        // With no linked bridges the wizard opens at once, with no loading screen and no link
        // call.
        appNavigator.navigateTo(
            Screen.BridgeWizard(
                scenario = BridgeWizardScenario.LinkNewLock(
                    bridgeId = selectedBridge.id,
                    lockId = lockStateFlow.value.lockDto.id,
                    lockProduct = lockStateFlow.value.lockDto.xlProduct,
                    lockName = lockStateFlow.value.lockDto.name,
                ),
            ),
        )
    }
}
