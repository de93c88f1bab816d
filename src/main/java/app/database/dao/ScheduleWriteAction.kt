/*
 * Runs one accessory-schedule write on the connection Room passes in: kind 0 goes to the owner's
 * update adapter, and any other kind to its insert adapter.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity

class ScheduleWriteAction(
    val owner: AccessoryScheduleDao,
    val schedule: AccessoryScheduleEntity,
    val kind: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> owner.updateAdapter.handle(connection, schedule)
            else -> owner.insertAdapter.insert(connection, schedule)
        }
    }
}
