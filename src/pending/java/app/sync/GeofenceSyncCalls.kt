package app.sync

import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.createGeofence
import com.bravenex.xlock.deleteGeofence
import com.bravenex.xlock.editGeofence
import com.bravenex.xlockprotocol.dto.XLGeofence

/*
 * The lock's geofence commands in the call form GeofenceSync uses on the lock's connection.
 */

/** Removes the lock's geofence [geofenceId]. */
suspend fun LockConnection.deleteGeofenceJava(geofenceId: Byte) = deleteGeofence(geofenceId)

/** Overwrites the lock's geofence of the same id with [geofence]. */
suspend fun LockConnection.updateGeofenceJava(geofence: XLGeofence) = editGeofence(geofence)

/** Adds [geofence] to the lock; the result carries the id the lock assigned. */
suspend fun LockConnection.createGeofenceJava(geofence: XLGeofence): XLGeofence = createGeofence(geofence)
