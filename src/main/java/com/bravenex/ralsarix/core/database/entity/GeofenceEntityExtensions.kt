/*
 * Builds a GeofenceEntity from two sources: backend GeofenceFields, which keep their id, and a
 * geofence read from the lock, which gets a new random UUID as its id. The lock path divides the
 * fixed-point coordinates by 10^7 and reads active from bit 0 of flags. A round trip through
 * toXLGeofence therefore keeps the coordinates within the tolerance that equals allows.
 */
@file:JvmName("GeoFenceEntityKt")

package com.bravenex.ralsarix.core.database.entity

import app.device.GeofenceFields
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.xlockprotocol.dto.XLGeofence
import java.util.UUID
import kotlin.math.pow

/**
 * deviceGeofenceId is narrowed to a byte when present, and null stays null, so toXLGeofence later
 * sends 0.
 */
fun GeofenceEntity.Companion.fromGeofence(data: GeofenceFields, deviceId: DeviceId): GeofenceEntity =
    GeofenceEntity(
        id = GeofenceId(data.id),
        idOnLock = data.deviceGeofenceId?.toByte(),
        deviceId = deviceId,
        name = data.name,
        latitude = data.lat,
        longitude = data.longitude,
        radius = data.radius.toDouble(),
        rules = GeofenceRules(data.rules),
        active = data.active
    )

// Coordinates on the lock are fixed-point integers scaled by 10^7.
fun GeofenceEntity.Companion.fromXlGeofence(deviceId: DeviceId, geofence: XLGeofence, name: String): GeofenceEntity =
    GeofenceEntity(
        id = GeofenceId(UUID.randomUUID().toString()),
        idOnLock = geofence.id,
        deviceId = deviceId,
        name = name,
        latitude = geofence.latitude.toDouble() / 10.0.pow(7).toDouble(),
        longitude = geofence.longitude.toDouble() / 10.0.pow(7).toDouble(),
        radius = geofence.radius.toDouble(),
        active = (geofence.flags.toInt() and 1) == 1,
        rules = GeofenceRules.from(
            geofence.trigger1, geofence.action1,
            geofence.trigger2, geofence.action2,
            geofence.trigger3, geofence.action3,
            geofence.trigger4, geofence.action4,
        ),
    )
