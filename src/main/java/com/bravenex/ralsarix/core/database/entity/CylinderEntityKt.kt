package com.bravenex.ralsarix.core.database.entity

import app.device.DeviceBackend
import com.bravenex.ralsarix.core.database.LockId

/**
 * Creates a [CylinderEntity] from a [DeviceBackend] device.
 *
 * @param crc the CRC checksum value stored with the entity.
 */
fun CylinderEntity.Companion.fromBackend(deviceBackend: DeviceBackend, crc: Int?): CylinderEntity {
    // Only activation duration and LED brightness come from the backend, and they are null when
    // the device has no HTP cylinder data. Protocol, key, serial and system numbers always start
    // null.
    return CylinderEntity(
        deviceId = LockId(deviceBackend.deviceId),
        crc = crc,
        protocol = null,
        keyNumbers = null,
        serialNumbers = null,
        systemNumber = null,
        activationDuration = deviceBackend.htpDevice?.cylinder?.activationDuration,
        ledBrightness = deviceBackend.htpDevice?.cylinder?.ledBrightness,
    )
}
