package com.bravenex.xlock

import com.bravenex.xlockprotocol.bluetooth.BlCommands
import com.bravenex.xlockprotocol.dto.XLGeofence

/*
 * The lock's geofence commands beside createGeofence and readGeofenceList: removing a geofence and
 * overwriting one (the geofence sync reconciles the lock's list with the backend's through them).
 */

/** Removes the geofence with [geofenceId] (the id the lock assigned on creation) from the lock. */
suspend fun XLockSession.deleteGeofence(geofenceId: Byte) {
    logger.debug("slDeleteGeofence(uid: $geofenceId)")
    getBluetoothConnection().sendCommand(BlCommands.CMD_SL_DELETE_GEOFENCE, byteArrayOf(geofenceId), 0, 0)
}

/**
 * Overwrites the lock's geofence that has the same id with [geofence]: the whole 22-byte record,
 * the id included (unlike createGeofence, where the lock picks the id).
 */
suspend fun XLockSession.editGeofence(geofence: XLGeofence) {
    logger.debug("slEditGeofence(xlGeofence: $geofence)")
    getBluetoothConnection().sendCommand(BlCommands.CMD_SL_EDIT_GEOFENCE, geofence.toByteArray(), 0, 0)
}

/*
 * The same commands with the session as the first argument, in the call form the geofence
 * screens' sync (app.geofence.GeofenceSync) uses.
 */

suspend fun createGeofenceSuspend(session: XLockSession, geofence: XLGeofence): XLGeofence = session.createGeofence(geofence)

suspend fun deleteGeofenceSuspend(session: XLockSession, geofenceId: Byte) = session.deleteGeofence(geofenceId)

suspend fun updateGeofenceSuspend(session: XLockSession, geofence: XLGeofence) = session.editGeofence(geofence)
