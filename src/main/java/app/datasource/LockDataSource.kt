package app.datasource

import com.bravenex.ralsarix.core.database.LockId
import java.time.Instant

/**
 * A lock DAO that stores the time read from a lock and when it was read. Each lock type's DAO
 * implements it; the DAOs of the first commit name it LockDataSource, LockTimeUpdater,
 * LockDaoContract, contract.LockDao and LockAccessRepository.
 */
interface LockDataSource {
    suspend fun updateLockTimes(lockId: LockId, lockTimeSyncedAt: Instant, lockTime: Instant): Any?
}
