package app.schedule

import androidx.room.util.performSuspending
import app.database.dao.AccessoryScheduleDao
import app.database.dao.LockDataQuery
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity

/**
 * Replaces the stored schedules of one accessory user on one lock with [schedules] (the list read
 * from the lock and merged with the known ids and names): the rows of that accessory, user and
 * lock are deleted and the given ones inserted, in one write transaction.
 */
suspend fun syncAccessoryAndLock(
    dao: AccessoryScheduleDao,
    accessoryId: AccessoryId,
    userId: Byte,
    lockId: LockId,
    schedules: List<AccessoryScheduleEntity>,
) {
    performSuspending(dao.database, false, true) { connection ->
        // Branch 2 deletes the rows of this accessory, user and lock.
        LockDataQuery(accessoryId, userId, lockId, 2).invoke(connection)
        dao.insertAdapter.insert(connection, schedules)
    }
}
