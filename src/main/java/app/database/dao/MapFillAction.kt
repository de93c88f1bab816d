package app.database.dao

import androidx.sqlite.SQLiteConnection
import app.collection.RelationMap
import app.database.dao.DeviceDao

class MapFillAction(
    val owner: DeviceDao,
    val connection: SQLiteConnection,
    val mode: Int
) : Function1<RelationMap, Unit> {

    // mode selects which relation of the owner is loaded into the map
    override fun invoke(map: RelationMap) {
        // The connection is held from construction, so it must still be open when the map is
        // filled.
        when (mode) {
            0 -> owner.loadDevicesForAccessories(connection, map)
            1 -> owner.loadCrossRefsByAccessoryIds(connection, map)
            else -> owner.loadHandTransmittersByIds(connection, map)
        }
    }
}
