/*
 * Reads the stored bridge list once, then either opens lock selection at the link-new-lock wizard
 * step or shows an error dialog.
 */
package app.bridge.reset

import app.bridge.wizard.WizardStep
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.details.BridgeDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

fun bridgeSelectLockCoroutine(
    viewModel: BridgeDetailsViewModel,
): suspend CoroutineScope.() -> Unit = {
    val bridgeDtos = viewModel.bridgeRepository.getAll().first()
    // Any entry that is missing or belongs to another bridge allows linking a new lock.
    val hasOtherBridge = bridgeDtos.any { (_, bridgeDto) ->
        !(bridgeDto != null && bridgeDto.id == viewModel.liveState.value.bridgeDto.id)
    }
    if (hasOtherBridge) {
        // Navigation takes the bridge id from the current state snapshot.
        viewModel.appNavigator.navigateToScreen(
            Screen.BridgeSelectLock(viewModel.liveState.value.bridgeDto.id, WizardStep.LinkNewLock)
        )
    } else {
        // Reached when the list is empty, or when every entry is non-null and has the current
        // bridge's id.
        viewModel.dialogManager.showErrorDialog(2131821608, 2131821609)
    }
}
