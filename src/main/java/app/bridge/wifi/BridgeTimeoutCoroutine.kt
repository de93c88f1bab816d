/*
 * Calls awaitConnection(30_000L) on the bridge's network session, moving the screen state from
 * Connecting to SearchingState. A timeout or any other error is logged and shows a bottom sheet
 * whose retry button calls connectWifi (action 5) and whose cancel button navigates back (action
 * 6). Cancellation that is not a timeout propagates instead.
 */
package app.bridge.wifi

import app.accessory.sync2.ObteLioDevice
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

internal class BridgeTimeoutCoroutine(private val viewModel: BridgeChangeNetworkViewModel) {

    suspend fun run() {
        // Timeouts are reported as failures, any other cancellation is rethrown
        val result: Result<Unit> = try {
            viewModel.setState(viewModel.state.value.copy(screenState = NetworkStates.Connecting))

            val controller =
                viewModel
                    .bridgeControllerFactory
                    .getBridgeController(viewModel.state.value.obteLioDto.id)
                    as ObteLioDevice

            controller.networkSession.awaitConnection(
                30_000L
            )
            // SearchingState is set only when awaitConnection returns without throwing.
            viewModel.setState(viewModel.state.value.copy(screenState = SearchingState))
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        result.onFailure {
            Timber.d(t = it)
            viewModel.dialogManager.showBottomSheet(
                title = Text.Resources(R.string.reset_bridge_timeout_dialog_warning),
                message = Text.Resources(R.string.reset_bridge_timeout_dialog),
                positive =
                    Button2(
                        R.string.reset_bridge_timeout_dialog_retry,
                        action = WifiWizardContextAction(viewModel, 5),
                    ),
                negative =
                    Button2(
                        R.string.Cancel,
                        action = WifiWizardContextAction(viewModel, 6),
                    ),
            )
        }
    }
}
