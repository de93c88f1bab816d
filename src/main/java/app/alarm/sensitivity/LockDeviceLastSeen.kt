package app.alarm.sensitivity

import androidx.room.util.performSuspending
import app.database.dao.DeviceTimestampUpdate
import app.database.dao.LockDeviceRepository
import com.bravenex.ralsarix.core.database.LockId
import java.time.Instant

/**
 * Records when the lock was last seen, i.e. when its connection ended (DeviceSyncController on a
 * disposing disconnect): DeviceTimestampUpdate's mode 2 writes disconnectedAt.
 */
internal suspend fun LockDeviceRepository.updateLastSeen(lockId: LockId, instant: Instant) {
    performSuspending(database, false, true, DeviceTimestampUpdate(instant, lockId, 2))
}
