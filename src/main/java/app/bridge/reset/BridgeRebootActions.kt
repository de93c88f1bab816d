/*
 * Wraps a single reboot-screen action as a Context callback. The index fixed at construction
 * chooses, on every invoke, whether to request Bluetooth, open location settings, start one of the
 * view model's reboot paths, or pop the screen.
 */
package app.bridge.reset

import android.content.Context

import androidx.lifecycle.viewModelScope
import app.ui.screens2.openLocationSettings

import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel
import com.bravenex.ralsarix.screen.bridge.details.rebootBridgeFallbackCoroutine

import kotlinx.coroutines.launch

/**
 * Actions of the bridge reboot screen; [caseIndex] selects which one runs.
 */
class BridgeRebootActions(
    val viewModel: BridgeRebootViewModel,
    val caseIndex: Int
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        // Indices 3, 5 and 6 pop the screen, and so does any value outside 0 to 7. Case 7 runs the
        // fallback reboot inside the view model's scope.
        when (caseIndex) {
            0 -> viewModel.appBluetoothManager.requestEnable(context)
            1 -> context.openLocationSettings()
            2 -> viewModel.reboot()
            3 -> viewModel.appNavigator.dispatchPop(null)
            4 -> BridgeRebootViewModel.launchReboot(viewModel)
            5 -> viewModel.appNavigator.dispatchPop(null)
            6 -> viewModel.appNavigator.dispatchPop(null)
            7 -> viewModel.viewModelScope.launch { rebootBridgeFallbackCoroutine(viewModel) }
            else -> viewModel.appNavigator.dispatchPop(null)
        }
    }
}
