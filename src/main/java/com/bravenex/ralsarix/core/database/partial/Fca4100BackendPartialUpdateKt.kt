package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import app.device.WindowDrive

/**
 * Creates a new [Fca4100BackendPartialUpdate] from a [WindowDrive] model.
 *
 * This extension function converts a [WindowDrive] instance into a partial update.
 *
 * @param backendEntity The [WindowDrive] instance to convert
 * @return A new [Fca4100BackendPartialUpdate] instance containing the updated values
 * @see WindowDrive
 * @see Fca4100BackendPartialUpdate
 */
fun Fca4100BackendPartialUpdate.Companion.fromBackend(backendEntity: WindowDrive): Fca4100BackendPartialUpdate =
    Fca4100BackendPartialUpdate(
        id = LockId(backendEntity.deviceId),
        drivewayConfiguration = DrivewayConfiguration.findDrivewayConfiguration(backendEntity.doorLatch),
        drivingSpeed = DrivingSpeed.Companion.speedFromValue(backendEntity.drivingSpeed),
        magnetInstalled = backendEntity.magnetInstalled,
    )
