/*
 * Links each given bridge id with the current lock, then either reports an error or opens the
 * bridge wizard for the selected bridge. A loading screen covers the whole sequence and is hidden
 * on both the error path and the success path.
 */
package accessory.ui

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.dto.AvailableBridgeDetails
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardScenario
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel

/**
 * Runs the bridge-lock link call for every given bridge, reports the first failure,
 * and otherwise navigates to the wizard screen.
 */
suspend fun AvailableAccessoriesViewModel.bridgeLinkCoroutine(
    bridgeIdsToLink: ArrayList<BridgeId>,
    bridgeToLinkTo: AvailableBridgeDetails,
) {
    dialogManager.showLoadingScreen()

    // map runs every link call in order and does not stop at a failure, so with ids A, B and C all
    // three calls run even if A fails.
    val results = bridgeIdsToLink.map { currentBridgeId ->
        bridgeLinkUseCase.linkBridgeAndLock(currentBridgeId, lockStateFlow.value.lockDto.id)
    }
    // Picks the first failure in list order. If B and C both fail, B's exception is the one
    // reported.
    val error = results.firstNotNullOfOrNull { result -> result.exceptionOrNull() }

    if (error != null) {
        when {
            error is BackendApiException &&
                    error.errorCode == "BAD_REQUEST" &&
                    error.message == "Device unknown or not accessible" -> {
                dialogManager.showErrorMessage(R.string.screen_bridge_details_error_dialog_content, null)
            }

            else -> dialogManager.showInfoMessage(obteLioCache.toErrorMessage(error))
        }

        dialogManager.hideLoadingScreen()

        // Returning here skips navigation, so a failure keeps the user on this screen.
        return
    }

    dialogManager.hideLoadingScreen()

    val bridgeScenario = BridgeWizardScenario.LinkNewLock(
        bridgeId = bridgeToLinkTo.id,
        lockId = lockStateFlow.value.lockDto.id,
        lockProduct = lockStateFlow.value.lockDto.xlProduct,
        lockName = lockStateFlow.value.lockDto.name,
    )

    appNavigator.navigateTo(Screen.BridgeWizard(scenario = bridgeScenario))
}
