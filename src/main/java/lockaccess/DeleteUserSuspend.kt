/*
 * Removes the screen's access user from the lock's schedules and pops the screen on success. A
 * progress message shows throughout, and any exception ends in a generic failure alert.
 */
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
        // The message is cleared before popping here and again in the catch, so the progress
        // message does not stay up on either path.
        dialogManager.setMessageState(null)
        navigationManager.dispatchPop(null)
    } catch (e: Exception) {
        dialogManager.setMessageState(null)
        Timber.e(e, "Failed to delete user ${state.value.lockAccessUserDto}")
        dialogManager.showAlertResource(R.string.global_description_failure, null)
    }
}

/**
 * [deleteUser] as the launch block that ScheduleClickAction starts in the view model's scope
 * (the decompiled completion is always null and unused).
 */
internal class DeleteUserSuspend(
    private val viewModel: AccessUserScheduleViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.deleteUser()
}
