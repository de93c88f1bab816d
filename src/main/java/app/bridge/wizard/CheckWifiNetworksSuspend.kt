/*
 * Scans for access points for a bridge after switching the state to a WifiSearching scenario. A
 * non-empty list opens the Wi-Fi selection screen, while an empty list, a timeout or any other
 * failure shows the confirm dialog.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun checkWifiNetworksSuspend(viewModel: BridgeWizardViewModel, bridgeId: BridgeId) {
    try {
        val currentState = viewModel.liveState.value
        viewModel.setState(currentState.copy(scenario = WifiSearching(bridgeId)))
        val accessPoints = viewModel.appWifiManager.scanAccessPoints()
        if (accessPoints.isEmpty()) {
            viewModel.showConfirmDialog(bridgeId)
        } else {
            val screen = Screen.BridgeSelectWifi(accessPoints)
            viewModel.appNavigator.navigateTo(screen)
        }
    } catch (cause: TimeoutCancellationException) {
        timber.log.Timber.d(cause)
        viewModel.showConfirmDialog(bridgeId)
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Throwable) {
        timber.log.Timber.d(cause)
        viewModel.showConfirmDialog(bridgeId)
    }
}
