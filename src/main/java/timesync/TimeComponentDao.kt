package timesync

import app.datasource.LockDataSource
import com.bravenex.ralsarix.core.database.LockId
import java.time.Instant

/**
 * The lock DAO that a lock's time component (LockDeviceHandler) records each time sync in: every
 * lock type's DAO stores the lock time it read and when it read it (LockDataSource).
 */
typealias TimeComponentDao = LockDataSource

/** Records that the lock's clock read [lockTime] when the phone's clock read [syncedAt]. */
suspend fun TimeComponentDao.insertTimeSync(lockId: LockId, syncedAt: Instant, lockTime: Instant) {
    updateLockTimes(lockId, syncedAt, lockTime)
}
