package app.database.dao

import androidx.sqlite.SQLiteConnection as Connection

class NestedListInsertAction(
    val owner: LanlaVelPinMappingDao,
    val items: List<Any>,
    val mode: Int
) : Function1<Connection, Unit> {

    override fun invoke(connection: Connection) {
        // Mode 0 updates existing rows; any other value inserts.
        when (mode) {
            0 -> owner.deleteAdapter.handleMultiple(connection, items)
            else -> owner.insertAdapter.insert(connection, items)
        }
    }
}
