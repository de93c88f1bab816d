package app.database.dao

import app.collection.RelationMap
import androidx.sqlite.SQLiteConnection

// Loads one relation of [dao] into the given map; [selector] picks which one.
class LanlaVelMapDispatcher(
    val dao: LockAccessDao,
    val connection: SQLiteConnection,
    val selector: Int,
) : Function1<RelationMap, Unit> {
    override fun invoke(map: RelationMap) {
        // Any selector other than 0, 1 or 2 loads connected bridges, so an out-of-range value
        // still loads a relation.
        when (selector) {
            0 -> dao.loadConnectedBridgesCrossRefs(connection, map)
            1 -> dao.loadConnectedUsersCrossRefs(connection, map)
            2 -> dao.loadKeyGarages(connection, map)
            else -> dao.loadConnectedBridges(connection, map)
        }
    }
}
