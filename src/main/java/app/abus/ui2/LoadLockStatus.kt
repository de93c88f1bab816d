/*
 * Reads the lock's signal tones behind a loading indicator, then opens the settings content with
 * the first tone's value and the product group, or shows a resolved server error on failure.
 */
package app.abus.ui2

import androidx.compose.runtime.internal.composableLambdaInstance
import app.lockconfig.ConfigConstants

internal suspend fun DeviceSettingsViewModel.loadLockStatus() {
    dialogManager.showLoading()
    val result = loadLockState().getSignalTones()
    dialogManager.setMessageState(null)

    result.onSuccess { options ->
        val firstOption = options.firstOrNull()
        // An empty tone list or a null value falls back to 50.
        val volume = firstOption?.value ?: 50.toByte()
        dialogManager.setBusy(
            isBusy = true,
            block = composableLambdaInstance(
                -1911203239,
                true,
                DeviceSettingsContent(volume, ConfigConstants.getProductGroup(liveState.value.lockDto.xlProduct), this)
            )
        )
    }

    val error = result.exceptionOrNull()
    if (error != null) {
        dialogManager.showServerError(connectionManager.resolveErrorMessage(error))
    }
}
