package app.devicedetails

import androidx.room.coroutines.createFlow
import app.database.dao.LockQueryCallable
import app.database.dao.SettingsDao
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LogEntity
import kotlinx.coroutines.flow.Flow

/**
 * The newest logs of the lock [lockId] (at most five, newest first, LockQueryCallable kind 5),
 * read now and again whenever the stored logs change: the events that the device details screen
 * keeps in its state (DeviceDetailsViewModel).
 */
@Suppress("UNCHECKED_CAST")
fun SettingsDao.observe(lockId: LockId): Flow<List<LogEntity>> =
    createFlow(database, false, arrayOf("LogEntity"), LockQueryCallable(5, lockId)) as Flow<List<LogEntity>>
