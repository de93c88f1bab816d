package app.database.dao

import androidx.sqlite.SQLiteConnection as Connection
import com.bravenex.ralsarix.core.database.BridgeId

class ListInsertAction(
    val owner: BridgeDao,
    val items: List<BridgeId>,
    val mode: Int
) : Function1<Connection, Unit> {

    override fun invoke(connection: Connection) {
        // Mode 0 updates existing rows; any other value inserts.
        when (mode) {
            0 -> owner.bridgeUpdateHelper.handleMultiple(connection, items)
            else -> owner.bridgeQueryHelper.insert(connection, items)
        }
    }
}
