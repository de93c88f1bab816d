package com.bravenex.xlock

import com.bravenex.xlockprotocol.dto.XLGeofence

/** [createGeofenceSuspend] in the receiver form the lock's geofence component calls it by (GeofenceSync). */
suspend fun XLockSession.createGeofenceSuspend(geofence: XLGeofence): XLGeofence = createGeofence(geofence)
