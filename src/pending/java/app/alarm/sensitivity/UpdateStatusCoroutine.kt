/*
 * Moves the current pending status into lastLockStatus, stores the new status and pushes it.
 */
package app.alarm.sensitivity

import com.bravenex.xlock.dto.LockStatus

internal suspend fun DeviceSyncController.updateStatus(lockStatus: LockStatus) {
    lastLockStatus = pendingCommandState.value
    pendingCommandState.value = lockStatus
    pushLockStatus(lockStatus)
}
