package app.database.dao

import app.database.sqlite.Connection

class NestedListInsertAction(
    val owner: LanlaVelPinMappingDao,
    val items: List<Any>,
    val mode: Int
) : Function1<Connection, Unit> {

    override fun invoke(connection: Connection) {
        // Mode 0 updates existing rows; any other value inserts.
        when (mode) {
            0 -> owner.updateHelper.updateAll(connection, items)
            else -> owner.insertHelper.insertAll(connection, items)
        }
    }
}
