/*
 * Sends a geofence to the lock and returns a copy that carries the id the lock assigned.
 */
package com.bravenex.xlock

import com.bravenex.xlockprotocol.dto.XLGeofence
import java.util.Arrays

suspend fun XLockSession.createGeofence(geofence: XLGeofence): XLGeofence {
  logger.debug("slCreateGeofence(xlGeofence: $geofence)")
  val sc = getBluetoothConnection()
  val arbitraryId = geofence.toByteArray()
  // The serialized form's first byte is dropped before sending, and the first byte of the reply
  // becomes the new id.
  val newId = sc.sendCommand(780.toShort(), Arrays.copyOfRange(arbitraryId, 1, arbitraryId.size), 1, 1)[0]
  logger.debug("slCreateGeofence() result $newId")
  // All other fields are copied unchanged from the input.
  return XLGeofence(
    id = newId,
    longitude = geofence.longitude,
    latitude = geofence.latitude,
    radius = geofence.radius,
    trigger1 = geofence.trigger1,
    action1 = geofence.action1,
    trigger2 = geofence.trigger2,
    action2 = geofence.action2,
    trigger3 = geofence.trigger3,
    action3 = geofence.action3,
    trigger4 = geofence.trigger4,
    action4 = geofence.action4,
    flags = geofence.flags)
}
