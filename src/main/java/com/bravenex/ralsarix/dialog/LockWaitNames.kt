package com.bravenex.ralsarix.dialog

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.lock.LockDto

// The stored lock as EnsureDeviceConnectedViewModel's ShareAccessLock wait reads each item of
// DeviceLockRepository.observeLock (lockWithDetails.lock.lockId): the repository hands out the
// LockDto itself.

/** The lock of an observed item: the LockDto itself. */
internal val LockDto.lock: LockDto get() = this

/** The lock's id, once the lock is stored (the id the next screen clones access from). */
internal val LockDto.lockId: LockId get() = id
