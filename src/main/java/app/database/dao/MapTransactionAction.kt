package app.database.dao

import androidx.collection.ArrayMap as RelationMap
import androidx.sqlite.SQLiteConnection as Connection

class MapTransactionAction(
    private val dao: DeviceDao,
    private val connection: Connection,
    // Selects which relation of the DAO is loaded into the map
    private val branch: Int,
) : Function1<RelationMap<*, *>, Unit> {

    override fun invoke(_tmpMap: RelationMap<*, *>) {
        // Branch 0 loads devices, 1 loads cross refs, and any other value loads hand transmitters,
        // so an out-of-range branch never throws.
        when (branch) {
            0 -> dao.loadDevicesForAccessories(connection, _tmpMap)
            1 -> dao.loadCrossRefsByAccessoryIds(connection, _tmpMap)
            else -> dao.loadHandTransmittersByIds(connection, _tmpMap)
        }
    }
}
