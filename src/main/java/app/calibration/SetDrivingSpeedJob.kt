/*
 * Sets the driving speed through the current lock's user store and reports the result the same way
 * as the other setting jobs.
 */
package app.calibration

import com.bravenex.xlockprotocol.dto.DrivingSpeed

internal suspend fun LockSettingsViewModel.setDrivingSpeedJob(
    speed: DrivingSpeed,
    onDone: () -> Unit,
) {
    // The message is shown before the suspending call and reset after it, so it covers the whole
    // call.
    dialogManager.showDefaultMessage()

    val result = loadLockInfo().setDrivingSpeed(speed)

    dialogManager.showMessage(null)

    if (result.isSuccess) onDone()
    result.exceptionOrNull()?.let {
        val message = errorMapper.resolveErrorMessage(it)
        dialogManager.showServerError(message)
    }
}
