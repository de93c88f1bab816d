package app.sync

import app.device.DeviceBackend
import com.bravenex.ralsarix.core.dto.lock.LockSessionData

/*
 * Members under the names the lock's sync components (UserAndScheduleSync, DeviceSyncViewModel)
 * read them by.
 */

/** The lock status the backend keeps for the lock, as raw hex. */
val DeviceBackend.lockStatusRaw: String? get() = lockStateRaw

/**
 * The values of a lock session that the device sync sends to the backend and that the session
 * already knows (lock status, battery level, charging, monitoring mode): a session that knows
 * none of them yet has nothing to push. GUESS for the first commit's "accessories" of a session.
 */
val LockSessionData.accessories: List<Any>
    get() = listOfNotNull(lockStatus, batteryLevel, isCharging, monitoringMode)
