package app.sync2

import app.database.dao.AccessRepository
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity

/**
 * The invite rows of one lock as the lock's sharing sync (syncLockSharing) writes them in its
 * database transaction: the lock's pending online sharings, fetched from the backend, are stored.
 */
class LockSyncCoroutine(
    val accessUserDao: AccessRepository,
    val onlineLockId: LockId,
    val onlineSharingEntities: List<OnlineSharingEntity>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        accessUserDao.insertOnlineSharings(onlineSharingEntities)
    }
}
