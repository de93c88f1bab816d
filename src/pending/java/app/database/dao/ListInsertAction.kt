package app.database.dao

import app.database.sqlite.Connection
import com.bravenex.ralsarix.core.database.BridgeId

class ListInsertAction(
    val owner: BridgeDao,
    val items: List<BridgeId>,
    val mode: Int
) : Function1<Connection, Unit> {

    override fun invoke(connection: Connection) {
        // Mode 0 updates existing rows; any other value inserts.
        when (mode) {
            0 -> owner.bridgeUpdateHelper.updateAll(connection, items)
            else -> owner.bridgeQueryHelper.insertAll(connection, items)
        }
    }
}
