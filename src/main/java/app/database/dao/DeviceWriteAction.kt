package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity

// kind 0 runs the bridge adapter, any other kind the bridge lock adapter
class DeviceWriteAction(
    val repository: BridgeDao2,
    val items: List<*>,
    val kind: Int,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            // The cast is unchecked at runtime, so items must hold ItemA elements for kind 0 and
            // ItemB elements for any other kind.
            0 -> repository.bridgeQueries.insert(connection, items as List<GeofenceEntity>)
            else -> repository.bridgeLockQueries.handleMultiple(connection, items as List<GeofenceEntity>)
        }
    }
}
