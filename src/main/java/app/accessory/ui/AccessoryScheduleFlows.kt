package app.accessory.ui

import androidx.room.coroutines.createFlow
import app.database.dao.AccessoryScheduleDao
import app.database.dao.LockDataQuery
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
import kotlinx.coroutines.flow.Flow

/**
 * The schedules of the accessory's user [scheduleIdOnLock] on [lockId] (the query that the DAO's
 * three-argument read runs: LockDataQuery kind 1), read again after each change of the schedule
 * table: the accessory details' schedule list.
 */
@Suppress("UNCHECKED_CAST")
fun AccessoryScheduleDao.observeSchedules(
    accessoryId: AccessoryId,
    scheduleIdOnLock: Byte,
    lockId: LockId,
): Flow<List<AccessoryScheduleEntity>> =
    createFlow(database, false, arrayOf("AccessoryScheduleEntity")) { connection ->
        LockDataQuery(accessoryId, scheduleIdOnLock, lockId, 1).invoke(connection) as List<AccessoryScheduleEntity>
    }
