/*
 * Passes an acoustic signal to the current lock's user store and shows a progress message while
 * the call runs.
 */
package app.calibration

import com.bravenex.xlockprotocol.dto.AcousticSignal

internal suspend fun LockSettingsViewModel.setAcousticSignalJob(
    signal: AcousticSignal,
    onDone: () -> Unit,
) {
    dialogManager.showDefaultMessage()

    val result = loadLockInfo().addAcousticSignalCodeToQueue(signal)

    // The message is reset to null on both outcomes, before onDone runs or the error dialog is
    // shown.
    dialogManager.showMessage(null)

    if (result.isSuccess) onDone()
    result.exceptionOrNull()?.let {
        val message = errorMapper.resolveErrorMessage(it)
        dialogManager.showServerError(message)
    }
}
