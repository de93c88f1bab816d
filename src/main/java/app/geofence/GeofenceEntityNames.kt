package app.geofence

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceId

// The copies GeofenceSync.createGeofence makes of a new geofence, under the argument names it
// passes: first with the id the lock gave it, then with the id the backend gave it.

/** The geofence with its id on the lock (0 when the lock did not store it). */
internal fun GeofenceEntity.copy(deviceId: Byte): GeofenceEntity = copy(idOnLock = deviceId)

/** The geofence with the backend's id. */
internal fun GeofenceEntity.copy(geofenceId: GeofenceId): GeofenceEntity = copy(id = geofenceId)
