/*
 * Accepts a lock status only when its state is Locked and isMoving compares equal to false.
 */
package app.fingerprint2

import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus

val lockedStatusFilter: suspend (LockStatus) -> Boolean = { lockStatus ->
    lockStatus.lockState == LockState.Locked && lockStatus.isMoving == false
}
