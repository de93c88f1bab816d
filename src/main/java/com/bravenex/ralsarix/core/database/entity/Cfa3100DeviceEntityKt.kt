/*
 * Builds a storage entity from a backend device record and turns raw door-lock values into
 * protocol types through each type's lookup function. Every setting depends on the door-lock part
 * of the record. When that part is absent, all settings come back null, but id and crc are still
 * set. This mapping never fills the alias name or the lock times.
 */
package com.bravenex.ralsarix.core.database.entity

import app.device.DeviceBackend
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration

internal fun Cfa3100DeviceEntity.Companion.fromBackend(backendEntity: DeviceBackend, crc: Int?): Cfa3100DeviceEntity {
    val htpDeviceDoorLock = backendEntity.htpDevice?.doorLock

    // The backend device id is wrapped in LockId as it stands.
    val id = LockId(backendEntity.deviceId)
    // The lookups also receive missing (null) raw values as long as the door lock data is present
    val drivewayConfiguration =
        htpDeviceDoorLock?.let { DrivewayConfiguration.findDrivewayConfiguration(it.doorLatch) }
    // These stay null here, so an entity built from backend data carries no alias or lock clock
    // values.
    val aliasName = null
    val lockTime = null
    val lockTimeSyncedAt = null
    // The holding time is copied as the raw value, with no lookup.
    val signedIntChanged = htpDeviceDoorLock?.doorLatchHoldingTime
    val doorLatchTorque = htpDeviceDoorLock?.let {
        DoorLatchTorque.findDoorLatchTorque(it.doorLatchTorque)
    }
    val mappedDrivingSpeed =
        htpDeviceDoorLock?.let { DrivingSpeed.speedFromValue(it.drivingSpeed) }
    val mappedAcousticSignal =
        htpDeviceDoorLock?.let { AcousticSignal.findAcousticSignal(it.acousticSignal) }
    val mappedKeyPanelConfig =
        htpDeviceDoorLock?.let {
            KeyPanelConfiguration.findKeyPanelConfiguration(it.keyPanelConfiguration)
        }
    val mappedAutoLockTime =
        if (htpDeviceDoorLock != null) {
            val timeFrom = htpDeviceDoorLock.timeFrom
            val timeTo = htpDeviceDoorLock.timeTo
            val utcOffset = htpDeviceDoorLock.utcOffset

            if (timeFrom == null || timeTo == null || utcOffset == null) {
                null
            } else {
                // This is built only when start, end and UTC offset are all present. The active
                // flag becomes 1 or 0, and toByte cuts each number to its low eight bits, so 300
                // would become 44.
                AutoLockTime(
                    activeFlag = if (htpDeviceDoorLock.isActiveAutoLock) 1.toByte() else 0.toByte(),
                    timeFromRaw = timeFrom.toByte(),
                    timeToRaw = timeTo.toByte(),
                    timezoneOffsetRaw = utcOffset.toByte(),
                )
            }
        } else {
            null
        }

    return Cfa3100DeviceEntity(
        id = id,
        crc = crc,
        lockTime = lockTime,
        lockTimeSyncedAt = lockTimeSyncedAt,
        drivewayConfiguration = drivewayConfiguration,
        aliasName = aliasName,
        doorLatchHoldingTime = signedIntChanged,
        doorLatchTorque = doorLatchTorque,
        drivingSpeed = mappedDrivingSpeed,
        signal = mappedAcousticSignal,
        keyPanelConfiguration = mappedKeyPanelConfig,
        autoLockTime = mappedAutoLockTime,
    )
}
