/*
 * Waits for a bridge to come back after a reboot: it marks the screen as Rebooting, runs an
 * optional Bluetooth fetch step, pauses, then checks the serial with retries. Success sets the
 * Success state. Any failure other than an outside cancellation is logged and shows a bottom sheet
 * with retry and cancel actions.
 */
package com.bravenex.ralsarix.screen.bridge.details

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import app.bridge.reset.BridgeRebootActions
import reboot.HtpDevice
import app.bridge.reset.RebootFetchCoroutine
import app.bridge.reset.RebootSerialCoroutine
import app.ui3.retryWithBackoff

internal suspend fun awaitRebootCoroutine(model: BridgeRebootViewModel) {
    // A timeout counts as a failure; any other cancellation is rethrown
    runCatching {
        model.setState(model.liveState.value.copy(screenState = HtpDevice.Rebooting))

        // Only the Bluetooth scenario waits 3 s and runs the fetch step. If the fetch passes 10 s,
        // the timeout counts as a failure. This path can therefore take up to 23 s before the
        // serial check starts, against 10 s otherwise.
        if (model.liveState.value.scenario == BridgeRebootViewModel.Scenario.ViaBluetooth) {
            delay(3_000L)
            withTimeout(10_000L, RebootFetchCoroutine(model))
        }

        delay(10_000L)

        retryWithBackoff(
            3,
            6_000L,
            10_000L,
            2.0,
            RebootSerialCoroutine(model)
        )

    }

    .onFailure { if (it is CancellationException && it !is TimeoutCancellationException) throw it }

    .onSuccess {
        model.setState(model.liveState.value.copy(screenState = HtpDevice.Success))
    }

    .onFailure { error ->
        Timber.e(error, "Failed to observer if bridge has rebooted")

        model.dialogManager.showBottomSheet(
            title = Text.Resources(R.string.update_bridge_failed),
            message = Text.Resources(R.string.update_bridge_failed_info),
            confirmButton = Button2(
                R.string.msg_try_again,
                BridgeRebootActions(model, 4),
            ),
            dismissButton = Button2(
                R.string.cancel,
                BridgeRebootActions(model, 5),
            )
        )
    }
}
