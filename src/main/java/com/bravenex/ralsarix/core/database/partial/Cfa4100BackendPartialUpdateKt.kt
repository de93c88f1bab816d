/*
 * Builds a Cfa4100BackendPartialUpdate from a backend DoorLock, converting driveway configuration
 * and acoustic signal via their lookup functions and copying the remaining values mostly as they
 * come.
 */
@file:JvmName("Cfa4100BackendPartialUpdateKt")

package com.bravenex.ralsarix.core.database.partial

import app.device.DoorLock
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration

/**
 * Key panel value 1 makes all button flags true; any other value, e.g. 0 or 2, makes them all
 * false, so they are never null here.
 */
fun Cfa4100BackendPartialUpdate.Companion.fromBackend(backendEntity: DoorLock): Cfa4100BackendPartialUpdate {
    // All three button flags follow the key panel configuration value 1
    val buttonLock = backendEntity.keyPanelConfiguration == 1
    return Cfa4100BackendPartialUpdate(
        id = LockId(backendEntity.deviceId),
        drivewayConfiguration = DrivewayConfiguration.findDrivewayConfiguration(
            backendEntity.doorLatch
        ),
        doorLatchHoldingTime = backendEntity.doorLatchHoldingTime,
        signal = AcousticSignal.findAcousticSignal(backendEntity.acousticSignal),
        autoLockTime = run {
            // Unlike the Cfa3100 mapping, an inactive auto-lock is kept with activeFlag 0; null
            // results only when timeFrom, timeTo or utcOffset is missing.
            AutoLockTime(
                activeFlag = if (backendEntity.isActiveAutoLock) 1.toByte() else 0.toByte(),
                timeFromRaw = (backendEntity.timeFrom?.toByte()
                    ?: return@run null),
                timeToRaw = (backendEntity.timeTo?.toByte()
                    ?: return@run null),
                timezoneOffsetRaw = (backendEntity.utcOffset?.toByte()
                    ?: return@run null),
            )
        },
        buttonLock = buttonLock,
        buttonUnlock = buttonLock,
        buttonLockAndGo = buttonLock,
        lockAndGoDelayMs = backendEntity.lockAndGoDelay,
        keyTones = backendEntity.keyTones,
        ledBrightnessLevel = backendEntity.ledBrightness,
    )
}
