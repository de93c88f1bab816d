/*
 * Runs the cloud step of the bridge wizard by linking a lock to a bridge, showing a linking state
 * first. On success it navigates to the remote-access screen and marks the bridge linked. On a
 * timeout or any other failure it shows a CloudError with a message, while plain cancellation is
 * rethrown.
 */
package app.bridge.wizard

import app.ui.screens2.AccessoryStateHelper
import app.productui.productNameRes
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardScenario
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel
import com.bravenex.xlockprotocol.dto.XLProduct
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay

internal suspend fun BridgeWizardViewModel.pairBridge(id: BridgeId, name: String, scenario: BridgeWizardScenario, lockId: LockId, product: XLProduct) {
    try {
        setState(state.value.copy(screenState = BridgeWizardScreenState.CloudLinking(id, name)))
        // The device's resources are released, followed by a one-second wait before
        // addLockToBridge, only when pairing a new bridge whose controller reports ready.
        if (scenario is BridgeWizardScenario.PairNewBridge) {
            val bridgeController = bridgeControllerFactory.getDevice(id)
            if (AccessoryStateHelper.isReady(bridgeController)) {
                bridgeController.device.releaseResources()
                delay(1000)
            }
        }
        bridgeUseCase.addLockToBridge(id, lockId).getOrThrow()
    }catch (e: TimeoutCancellationException){
        //<editor-fold desc="Error Handling">
        var message = translationProvider.getFormattedString(R.string.bridge_wizard_pair_bridge_connection_fail, translationProvider.getString2(product.productNameRes), name)

        ioDispatcher.toDisplayableError(e)?.message?.let {
            message = it
        }

        // The error state keeps the lock, bridge, name and product so that the step can be retried
        // with the same inputs.
        setState(state.value.copy(screenState = BridgeWizardScreenState.CloudError(message, lockId, id, name, product)))
        //</editor-fold>
        return
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        //<editor-fold desc="Error Handling">
        var message = translationProvider.getFormattedString(R.string.bridge_wizard_pair_bridge_connection_fail, translationProvider.getString2(product.productNameRes), name)

        ioDispatcher.toDisplayableError(e)?.message?.let {
            message = it
        }

        setState(state.value.copy(screenState = BridgeWizardScreenState.CloudError(message, lockId, id, name, product)))
        //</editor-fold>
        return
    }
    // The third argument tells the next screen whether this was a new-bridge pairing; navigation
    // is issued before the linked state is set.
    appNavigator.navigate(Screen.BridgeAllowRemoteAccess(lockId, id, scenario is BridgeWizardScenario.PairNewBridge))
    setState(state.value.copy(screenState = BridgeWizardScreenState.CloudLinked(id, hideRemoteAccessWarning = false)))
}
