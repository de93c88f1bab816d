package app.schedule

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.database.dao.AccessUserDao
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import kotlinx.coroutines.flow.Flow

/*
 * The schedule DAO's calls as LockScheduleRepository writes them: the generated DAO bodies run the
 * given block (an adapter write or a query of app.database.dao) on a connection of the database.
 */

/** Runs a write block (ScheduleInsertAction, EntityWriteAction) in one write transaction. */
internal suspend fun <R> RoomDatabase.withRetryTransaction(block: (SQLiteConnection) -> R): R =
    performSuspending(this, false, true, block)

/** The schedules a query block returns, again whenever one of [tables] changes. */
@Suppress("UNCHECKED_CAST")
internal fun AccessUserDao.getScheduleFlow(
    tables: Array<String>,
    query: (SQLiteConnection) -> Any,
): Flow<List<ScheduleEntity>> = createFlow(database, false, tables) { query(it) as List<ScheduleEntity> }

/** The schedules a query block returns, read once. */
@Suppress("UNCHECKED_CAST")
internal suspend fun AccessUserDao.getScheduleList(
    query: (SQLiteConnection) -> Any,
    isReadOnly: Boolean,
): List<ScheduleEntity> = performSuspending(database, isReadOnly, false, query) as List<ScheduleEntity>
