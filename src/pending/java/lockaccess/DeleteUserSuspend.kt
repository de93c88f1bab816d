package lockaccess

import com.bravenex.ralsarix.R
import timber.log.Timber

internal suspend fun AccessUserScheduleViewModel.deleteUser() {
    dialogManager.showDefaultMessage()
    try {
        val schedules = loadLockSchedules()
        val lockAccessUserDto = state.value.lockAccessUserDto
        schedules.schedule.removeUserFromLock(
            lockAccessUserDto.idOnDevice,
            lockAccessUserDto.deviceId,
            lockAccessUserDto.id
        )
        // The progress message is cleared on both paths. The screen is popped only after the
        // removal returned normally.
        dialogManager.setMessageState(null)
        navigationManager.dispatchPop(null)
    } catch (e: Exception) {
        dialogManager.setMessageState(null)
        Timber.logger.e(e, "Failed to delete user ${state.value.lockAccessUserDto}")
        dialogManager.showAlertResource(R.string.global_description_failure, null)
    }
}
