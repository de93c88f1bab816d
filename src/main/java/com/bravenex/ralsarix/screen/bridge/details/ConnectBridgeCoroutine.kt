/*
 * Shows the Connecting state while waiting for the bridge to connect, then moves to Connected or
 * shows a bottom sheet with retry and cancel actions.
 */
package com.bravenex.ralsarix.screen.bridge.details

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import app.bridge.reset.BridgeRebootActions
import reboot.HtpDevice

internal suspend fun connectBridgeCoroutine(model: BridgeRebootViewModel) {
    model.setState(model.liveState.value.copy(screenState = HtpDevice.Connecting))

    // The controller is looked up outside runCatching, so an exception from getBridgeController
    // reaches the caller without showing the error sheet.
    val controller = model.bridgeControllerFactory.getBridgeController(model.liveState.value.obteLioDto.id)

    // A timeout counts as a failure; any other cancellation is rethrown
    runCatching {
        // A TimeoutCancellationException from this wait leads to the error sheet. Any other
        // cancellation is rethrown before the handlers run, so neither the Connected state nor the
        // dialog appears.
        controller.componentSet.awaitConnected(30_000L)
    }

    .onFailure { if (it is CancellationException && it !is TimeoutCancellationException) throw it }

    .onSuccess {
        model.setState(model.liveState.value.copy(screenState = HtpDevice.Connected))
    }

    .onFailure {
        model.dialogManager.showBottomSheet(
            title = Text.Resources(R.string.error_contacting_bridge),
            message = Text.Resources(R.string.ble_bridge_connection_error),
            confirmButton = Button2(
                R.string.msg_try_again,
                BridgeRebootActions(model, 2),
            ),
            dismissButton = Button2(
                R.string.cancel,
                BridgeRebootActions(model, 3),
            )
        )
    }
}
