/*
 * Builds a SmartX device record from a backend device object and a crc that the caller supplies.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.LockId
import app.database.ConfigureLockBlock
import app.device.DeviceBackend

/**
 * The four sound and alarm settings are read through mobileDevice.onBordo6000, so if either of
 * these is null, all four become null. Lock time fields start null, and activeMode is converted by
 * ConfigureLockBlock.toMonitoringMode.
 */
internal fun SmartXDeviceEntity.Companion.fromBackend(backendEntity : DeviceBackend, crc : Int?): SmartXDeviceEntity = SmartXDeviceEntity(
    LockId(backendEntity.deviceId),
    lockTimeSyncedAt = null,
    lockTime = null,
    crc,
    preAlarmVolume = backendEntity.mobileDevice?.onBordo6000?.preAlarmVolumeLevel,
    soundVolume = backendEntity.mobileDevice?.onBordo6000?.volumeLevel,
    preAlarmDelayMs = backendEntity.mobileDevice?.onBordo6000?.preAlarmDelay,
    alarmEnabled = backendEntity.mobileDevice?.onBordo6000?.alarmFunction,
    ConfigureLockBlock.toMonitoringMode(backendEntity.activeMode),

)
