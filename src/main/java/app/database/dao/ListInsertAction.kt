package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity

class ListInsertAction(
    val owner: BridgeDao,
    val items: List<ObteLioEntity>,
    val mode: Int
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        // Mode 0 deletes the rows (by id); any other value inserts them, replacing rows with the same id.
        when (mode) {
            0 -> owner.bridgeUpdateHelper.handleMultiple(connection, items)
            else -> owner.bridgeQueryHelper.insert(connection, items)
        }
    }
}
