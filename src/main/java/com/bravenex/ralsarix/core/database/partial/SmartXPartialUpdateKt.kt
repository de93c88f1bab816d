/*
 * Maps a backend device record to a SmartXPartialUpdate, taking the sound and alarm settings from
 * the nested onBordo6000 block.
 */
package com.bravenex.ralsarix.core.database.partial

import app.database.ConfigureLockBlock
import app.device.DeviceBackend
import com.bravenex.ralsarix.core.database.LockId

fun SmartXPartialUpdate.Companion.fromBackend(backendEntity: DeviceBackend): SmartXPartialUpdate =
    SmartXPartialUpdate(
        id = backendEntity.deviceId.let { LockId(it) },
        preAlarmVolume = backendEntity.mobileDevice?.onBordo6000?.preAlarmVolumeLevel,
        soundVolume = backendEntity.mobileDevice?.onBordo6000?.volumeLevel,
        preAlarmDelayMs = backendEntity.mobileDevice?.onBordo6000?.preAlarmDelay,
        // the alarm counts as enabled when the backend does not report it
        alarmEnabled = backendEntity.mobileDevice?.onBordo6000?.alarmFunction ?: true,
        monitoringModeBackend = ConfigureLockBlock.toMonitoringMode(backendEntity.activeMode),
)
