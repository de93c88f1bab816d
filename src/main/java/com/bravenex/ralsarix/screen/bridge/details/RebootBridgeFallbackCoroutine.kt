/*
 * Reboots the bridge through the use case and, like the controller path, either calls launchReboot
 * or shows an error sheet with retry and cancel actions.
 */
package com.bravenex.ralsarix.screen.bridge.details

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import app.bridge.reset.BridgeRebootActions
import reboot.HtpDevice

internal suspend fun rebootBridgeFallbackCoroutine(model: BridgeRebootViewModel) {
    model.setState(model.liveState.value.copy(screenState = HtpDevice.Rebooting))

    // rebootBridge returns a Result, so there is no runCatching or cancellation filter. An
    // exception it throws instead of returning reaches the caller. Only one of the two handlers
    // below runs.
    val result = model.bridgeUseCase.rebootBridge(model.liveState.value.obteLioDto.id)

    result.onSuccess {
        BridgeRebootViewModel.launchReboot(model)
    }

    result.onFailure { error ->
        model.dialogManager.showBottomSheet(
            message = Text.String(model.bridgeHelper.resolveErrorMessage(error).message),
            confirmButton = Button2(
                R.string.msg_try_again,
                BridgeRebootActions(model, 7),
            ),
            dismissButton = Button2(
                R.string.cancel,
                BridgeRebootActions(model, 8),
            )
        )
    }
}
