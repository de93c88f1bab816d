/*
 * Wraps one of three DeviceDao relation loaders as a map-only function bound to a fixed
 * connection: branch 0 calls the device loader, 1 the cross-reference loader, any other value the
 * hand-transmitter loader.
 */
package app.database.dao

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

class MapTransactionAction(
    private val dao: DeviceDao,
    private val connection: SQLiteConnection,
    // Selects which relation of the DAO is loaded into the map
    private val branch: Int,
) : Function1<ArrayMap<*, *>, Unit> {

    override fun invoke(_tmpMap: ArrayMap<*, *>) {
        when (branch) {
            0 -> dao.loadDevicesForAccessories(connection, _tmpMap)
            1 -> dao.loadCrossRefsByAccessoryIds(connection, _tmpMap)
            else -> dao.loadHandTransmittersByIds(connection, _tmpMap)
        }
    }
}
