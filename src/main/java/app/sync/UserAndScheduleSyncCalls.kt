package app.sync

import androidx.room.util.performSuspending
import app.database.dao.AccessRepository
import app.database.dao.AccessUserDao
import loaders.CrossRefSync.syncCrossRefs
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity

/*
 * The database writes that UserAndScheduleSync.syncLockCrossRefs runs with the backend's lists: the
 * stored schedules are deleted and the backend's inserted in one write transaction; the sharings go
 * through CrossRefSync.
 */

/**
 * Replaces the access user's stored schedules with [schedules] (the schedule insert adapter,
 * EntityInsertBinder 0). ScheduleEntity holds no lock column, so the rows go by access user; [lockId]
 * names the lock whose sync they come from.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun AccessUserDao.replaceSchedulesForAccessUser(accessUserId: AccessUserId, lockId: LockId, schedules: List<ScheduleEntity>) {
    performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM ScheduleEntity WHERE accessUserId = ? AND shareId IS NULL")
        try {
            statement.bindText(1, accessUserId.value)
            statement.step()
        } finally {
            statement.close()
        }
        insertAdapter.insert(connection, schedules)
    }
}

/**
 * Brings the lock's stored online sharings in line with the backend's pending and accepted ones:
 * the one job stands in CrossRefSync.syncCrossRefs (the sync the first commit's resume frame re-enters).
 */
suspend fun AccessRepository.shareAccess(lockId: LockId, sharings: List<OnlineSharingEntity>) = syncCrossRefs(lockId, sharings)
