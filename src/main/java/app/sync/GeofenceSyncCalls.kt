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

/**
 * The tracking mode sync of a splice lock (its controller's settings component,
 * LockControllerSplice.lockSettings, as the geofence screen reads it), under the name GeofenceSync
 * reads it by on its component.
 */
val app.accessory.sync2.Device2.trackingManager: app.geofence.SpliceDeviceTrackingSync
    get() = (this as com.bravenex.ralsarix.device.controller.LockControllerSplice).lockSettings as app.geofence.SpliceDeviceTrackingSync

/** The lock's protocol session, as GeofenceSync reads the lock's tracking mode through it. */
fun app.accessory.sync2.LockSession.lockConnection(): com.bravenex.xlock.XLockSession = session()
