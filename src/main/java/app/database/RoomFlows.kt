package app.database

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/**
 * Room's table flows in the call form that their callers write (TableFlowUtil.createTableFlow, a
 * copy of Room's createFlow that stays out): files import this object under that name.
 */
object RoomFlows {
    /** Runs [block] on the database now and again whenever one of [tables] changes (Room's createFlow). */
    @JvmStatic
    fun <R> createTableFlow(
        db: RoomDatabase,
        inTransaction: Boolean,
        tables: Array<String>,
        block: (SQLiteConnection) -> R,
    ): Flow<R> = androidx.room.coroutines.createFlow(db, inTransaction, tables, block)

    /** [createTableFlow] under Room's own name, as the settings view models call it. */
    @JvmStatic
    fun <R> createFlow(
        db: RoomDatabase,
        inTransaction: Boolean,
        tables: Array<String>,
        block: (SQLiteConnection) -> R,
    ): Flow<R> = createTableFlow(db, inTransaction, tables, block)
}
