/*
 * Sets the Rebooting state and sends details through the bridge's controller. On success it hands
 * off to BridgeRebootViewModel.launchReboot. On failure it shows a bottom sheet whose retry and
 * cancel buttons lead to further actions.
 */
package com.bravenex.ralsarix.screen.bridge.details

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import app.bridge.reset.BridgeRebootActions
import reboot.HtpDevice
import app.ralsarix.ui.MultiActionLambda

internal suspend fun rebootBridgeCoroutine(model: BridgeRebootViewModel) {
    model.setState(model.liveState.value.copy(screenState = HtpDevice.Rebooting))

    val controller = model.bridgeControllerFactory.getBridgeController(model.liveState.value.obteLioDto.id)

    // A timeout counts as a failure; any other cancellation is rethrown
    runCatching {
        // launchReboot is reached only after sendDetails returns without throwing. A failure shows
        // a sheet with no title, whose text comes from resolveErrorMessage and whose retry button
        // carries the caught error.
        controller.device.sendDetails()
    }

    .onFailure { if (it is CancellationException && it !is TimeoutCancellationException) throw it }

    .onSuccess {
        BridgeRebootViewModel.launchReboot(model)
    }

    .onFailure { error ->
        model.dialogManager.showBottomSheet(
            message = Text.String(model.bridgeHelper.resolveErrorMessage(error).message),
            confirmButton = Button2(
                R.string.msg_try_again,
                MultiActionLambda(7, error, model),
            ),
            dismissButton = Button2(
                R.string.cancel,
                BridgeRebootActions(model, 6),
            )
        )
    }
}
