package app.database.dao

import androidx.room.util.performSuspending
import app.ui.screens2.GeofenceSync
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity

// The geofence DAO's (BridgeDao2) writes in the form the lock's geofence component calls them.

/** Replaces the stored geofences of [lockId] with [geofences] ([GeofenceSync.syncGeofences]). */
suspend fun check(dao: BridgeDao2, lockId: LockId, geofences: List<GeofenceEntity>) =
    GeofenceSync.syncGeofences(dao, lockId, geofences)

/** Deletes the stored geofence with the id [id]. */
suspend fun BridgeDao2.deleteGeofenceById(id: String) {
    performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM GeofenceEntity WHERE id = ?")
        try {
            statement.bindText(1, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** Writes the changed fields of a stored geofence. */
suspend fun BridgeDao2.saveGeofence(geofence: GeofenceEntity) {
    performSuspending(database, false, true, DeviceWriteAction(this, listOf(geofence), 1))
}

/** Stores a new geofence. */
suspend fun BridgeDao2.insertGeofence(geofence: GeofenceEntity) {
    performSuspending(database, false, true, DeviceWriteAction(this, listOf(geofence), 0))
}
