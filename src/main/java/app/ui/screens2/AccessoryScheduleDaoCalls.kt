package app.ui.screens2

import androidx.room.util.performSuspending
import app.database.dao.AccessoryScheduleDao
import app.database.dao.LockDataQuery
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.XLockPairedAccessory

/*
 * The two writes of SyncCoroutines.syncAccessoryAndLock, each in its own write transaction (the
 * update is applied before the insert starts): the same statements as app.schedule's
 * syncAccessoryAndLock runs in one.
 */

/** Clears the stored schedules of [accessoryId]'s user [userId] on [lockId] (LockDataQuery branch 2). */
internal suspend fun AccessoryScheduleDao.updateAccessory(accessoryId: AccessoryId, userId: Byte, lockId: LockId) {
    performSuspending(database, false, true) { connection ->
        LockDataQuery(accessoryId, userId, lockId, 2).invoke(connection)
    }
}

/** Stores [schedules] through the DAO's insert adapter. */
internal suspend fun AccessoryScheduleDao.insertAll(schedules: List<XLockPairedAccessory>) {
    performSuspending(database, false, true) { connection ->
        insertAdapter.insert(connection, schedules)
    }
}
