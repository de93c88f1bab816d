/*
 * Sets the door latch torque through the current lock's user store and shows a progress message
 * during the call.
 */
package app.calibration

import com.bravenex.xlockprotocol.dto.DoorLatchTorque

internal suspend fun LockSettingsViewModel.setDoorLatchTorqueJob(
    torque: DoorLatchTorque,
    onDone: () -> Unit,
) {
    dialogManager.showDefaultMessage()

    val result = loadLockInfo().setDoorLatchTorque(torque)

    dialogManager.showMessage(null)

    // onDone runs only on success, and a failure is turned into text by errorMapper and shown as a
    // server error instead.
    if (result.isSuccess) onDone()
    result.exceptionOrNull()?.let {
        val message = errorMapper.resolveErrorMessage(it)
        dialogManager.showServerError(message)
    }
}
