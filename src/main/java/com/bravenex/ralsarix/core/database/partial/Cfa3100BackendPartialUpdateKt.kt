/*
 * Builds a Cfa3100BackendPartialUpdate from a backend DoorLock, turning each raw setting into its
 * protocol type through that type's lookup function and folding the auto-lock fields into one
 * optional AutoLockTime.
 */
@file:JvmName("Cfa3100BackendPartialUpdateKt")

package com.bravenex.ralsarix.core.database.partial

import app.device.DoorLock
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration

/**
 * Raw values pass unchecked to the lookup functions, so how an unknown value is handled depends on
 * them.
 */
fun Cfa3100BackendPartialUpdate.Companion.fromBackend(backendEntity: DoorLock): Cfa3100BackendPartialUpdate {
    return Cfa3100BackendPartialUpdate(
        id = LockId(backendEntity.deviceId),
        drivewayConfiguration = DrivewayConfiguration.findDrivewayConfiguration(
            backendEntity.doorLatch
        ),
        doorLatchHoldingTime = backendEntity.doorLatchHoldingTime,
        doorLatchTorque = DoorLatchTorque.findDoorLatchTorque(backendEntity.doorLatchTorque),
        drivingSpeed = DrivingSpeed.speedFromValue(backendEntity.drivingSpeed),
        signal = AcousticSignal.findAcousticSignal(backendEntity.acousticSignal),
        keyPanelConfiguration = KeyPanelConfiguration.findKeyPanelConfiguration(
            backendEntity.keyPanelConfiguration
        ),
        // Only an active auto-lock with all time fields set is taken over
        autoLockTime = run {
            // If timeFrom, timeTo or utcOffset is an Int, toByte keeps only its low 8 bits, so 300
            // would become 44.
            AutoLockTime(
                activeFlag = if (backendEntity.isActiveAutoLock) {
                    1.toByte()
                } else {
                    // Leaves the whole run block with null before the constructor is called, and
                    // since activeFlag is evaluated first, an inactive auto-lock skips the time
                    // fields entirely.
                    return@run null
                },
                timeFromRaw = (backendEntity.timeFrom?.toByte()
                    ?: return@run null),
                timeToRaw = (backendEntity.timeTo?.toByte()
                    ?: return@run null),
                timezoneOffsetRaw = (backendEntity.utcOffset?.toByte()
                    ?: return@run null),
            )
        },
    )
}
