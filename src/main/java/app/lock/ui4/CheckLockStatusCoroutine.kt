/*
 * Runs the recalibration check: marks the screen InProgress and sends the door travel command. If
 * the send succeeds, it waits 16 seconds and reads the lock status once. Any fault in that status
 * sets showError; otherwise the state becomes a SuccessState with the user's first name.
 */
package app.lock.ui4

import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.CalibrationFlag
import com.bravenex.xlockprotocol.dto.DriveFlag
import com.bravenex.xlockprotocol.dto.TravelType
import app.calibration.sendCommand
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

suspend fun RecalibrateViewModel.checkLockStatus() {
    this.setState(state = this.liveState.value.copy(uiState = InProgress))
    val result = this.getLockCommands().sendCommand(TravelType.Door)
    if (result.isSuccess) {
        // give the lock 16 seconds to finish before reading its status
        repeat(16) {
            delay(1000L)
        }
        val lockStatus: LockStatus? = this.getLockStatusStore().lockStatus.first()
        val driveBlocked = lockStatus?.shackleErrorCode?.has(DriveFlag.DriveBlocked) == true
        val notCalibrated = lockStatus?.specificFlags?.has(CalibrationFlag.NotCalibrated) == true
        // Only LockStatus.New carries an error count, so any other status, or none, counts zero
        // errors; a null status also leaves both flags false and ends in success.
        val errorCount: Byte = (lockStatus as? LockStatus.New)?.errorCount ?: 0
        if (driveBlocked || notCalibrated || errorCount > 0) {
            this.setState(state = this.liveState.value.copy(showError = true))
        } else {
            val firstName = this.appSettingsStore.fetchSettings().firstName
            this.updateState { state ->
                state.copy(uiState = SuccessState(firstName))
            }
        }
    }
    // A failed send skips the wait and the status read, and only sets showError.
    val error: Throwable? = result.exceptionOrNull()
    if (error != null) {
        this.setState(state = this.liveState.value.copy(showError = true))
    }
}
