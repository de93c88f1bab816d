/*
 * Wraps one AccessUserDao adapter call on a stored schedule as a connection-only function: branch
 * 0 runs the delete adapter, 1 the insert adapter, and any other value the upsert adapter.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity

class ScheduleInsertAction(
    private val daoHolder: AccessUserDao,
    private val schedule: ScheduleEntity,
    // Selects which adapter of the DAO handles the schedule
    private val branch: Int,
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(_connection: SQLiteConnection) {
        when (branch) {
            0 -> daoHolder.deleteAdapter.handle(_connection, schedule)
            1 -> daoHolder.insertAdapter.insert(_connection, schedule)
            else -> daoHolder.upsertAdapter.handle(_connection, schedule)
        }
    }
}
