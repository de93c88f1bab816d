/*
 * Builds an Fca4100DeviceEntity from a DeviceBackend record, taking the driveway settings from the
 * window drive of its htpDevice when that window drive is present.
 */
@file:JvmName("Fca4100DeviceEntityKt")

package com.bravenex.ralsarix.core.database.entity

import app.device.DeviceBackend
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed

fun Fca4100DeviceEntity.Companion.fromBackend(
    backendEntity: DeviceBackend,
    crc: Int?
): Fca4100DeviceEntity {
    // If htpDevice or its windowDrive is null, the driveway configuration, driving speed and
    // magnet flag all stay null. Lock time and sync time always start null, and aliasName takes
    // its default.
    return Fca4100DeviceEntity(
        id = LockId(backendEntity.deviceId),
        crc = crc,
        lockTime = null,
        lockTimeSyncedAt = null,
        drivewayConfiguration = (backendEntity.htpDevice?.windowDrive)?.let {
            // Maps the door latch value to a DrivewayConfiguration.
            DrivewayConfiguration.findDrivewayConfiguration(it.doorLatch)
        },
        drivingSpeed = (backendEntity.htpDevice?.windowDrive)?.let {
            DrivingSpeed.speedFromValue(it.drivingSpeed)
        },
        magnetInstalled = backendEntity.htpDevice?.windowDrive?.magnetInstalled
    )
}
