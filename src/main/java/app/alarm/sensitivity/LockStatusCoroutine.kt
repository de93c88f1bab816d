/*
 * Reacts to a new lock status. It shows a transient message for Unlocked or Open, launches
 * background jobs in the given scope for monitoring mode, app rating and location, then persists
 * and processes the status.
 */
package app.alarm.sensitivity

import app.productui.isLockProduct
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every check compares against lastLockStatus before persistLockStatus and processLockStatus
 * run at the end.
 */
suspend fun DeviceSyncController.lockStatusChanged(lockStatus: LockStatus, scope: CoroutineScope) {
    if (lockStatus.lockState == LockState.Unlocked || lockStatus.lockState == LockState.Open) {
        transientMessageManager.show(getTransientMessage())
    }
    // Read before the launch so the job gets the previous state as it was during this call.
    val previousLockState = lastLockStatus?.lockState
    scope.launch {
        monitoringModeUseCase.onLockStateChanged(
            previousLockState, lockStatus.lockState, appLifecycle.isEnabled(), getProduct()
        )
    }
    if (lastLockStatus?.lockState == LockState.Unlocked || lastLockStatus?.lockState == LockState.Open) {
        if (lockStatus.lockState == LockState.Locked) {
            scope.launch {
                coroutineContextProvider.checkAppRating()
            }
        }
    }
    if (getProduct().isLockProduct()) {
        // For example, a previous Unlocked and a new Locked give true, and a previous Open and a
        // new Locked give false. A null previous status counts as neither Open nor Locked.
        val isNewlyOpenOrLocked = (lockStatus.lockState == LockState.Open || lockStatus.lockState == LockState.Locked) &&
                (lastLockStatus?.lockState != LockState.Open && lastLockStatus?.lockState != LockState.Locked)
        if (isNewlyOpenOrLocked) {
            scope.launch {
                locationUpdateUseCase.updateLocationAndAddress(getLockId())
            }
        }
    }
    persistLockStatus(lockStatus)
    processLockStatus(lockStatus)
}
