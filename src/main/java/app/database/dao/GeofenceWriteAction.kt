/*
 * Writes one geofence entity on a connection: kind 0 inserts it through the owner's bridgeQueries,
 * and any other kind passes it to bridgeLockQueries.handle.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity

internal class GeofenceWriteAction(
    private val owner: BridgeDao2,
    private val entity: GeofenceEntity,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            0 -> owner.bridgeQueries.insert(connection, entity)
            else -> owner.bridgeLockQueries.handle(connection, entity)
        }
    }
}
