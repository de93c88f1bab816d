/*
 * Sets one timestamp column of the DeviceEntity row with a given lock id, stored as epoch
 * milliseconds. An instance holds its arguments and is run later as a block on a SQLiteConnection.
 * Each run prepares one statement, binds it, steps it once, and `use` closes it even if a bind
 * throws.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.LockId
import java.time.Instant

class DeviceTimestampUpdate(
    val instant: Instant?,
    val lockId: LockId?,
    val mode: Int
) : Function1<SQLiteConnection, Unit> {

    // mode selects the column: 0 logsReadAt, 1 firmwareCheckedAt, otherwise disconnectedAt (non-null)
    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            0 -> connection.prepare("UPDATE DeviceEntity SET logsReadAt =? WHERE id = ?").use { statement ->
                val epoch: Long? = instant?.toEpochMilli()
                // A null instant writes SQL NULL and clears the column. Otherwise the value is
                // milliseconds; for example, Instant.ofEpochSecond(2) binds 2000.
                if (epoch == null) statement.bindNull(1) else statement.bindLong(1, epoch)
                val id = lockId?.value
                // A null lock id binds NULL. In SQL, "id = NULL" matches no row, so the update
                // then changes nothing.
                if (id == null) statement.bindNull(2) else statement.bindText(2, id)
                statement.step()
            }
            1 -> connection.prepare("UPDATE DeviceEntity SET firmwareCheckedAt =? WHERE id = ?").use { statement ->
                val epoch: Long? = instant?.toEpochMilli()
                if (epoch == null) statement.bindNull(1) else statement.bindLong(1, epoch)
                val id = lockId?.value
                if (id == null) statement.bindNull(2) else statement.bindText(2, id)
                statement.step()
            }
            else -> connection.prepare("UPDATE DeviceEntity SET disconnectedAt = ? WHERE id = ?").use { statement ->
                statement.bindLong(1, instant!!.toEpochMilli())
                val id = lockId?.value
                if (id == null) statement.bindNull(2) else statement.bindText(2, id)
                statement.step()
            }
        }
    }
}
