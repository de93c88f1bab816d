/*
 * Builds an EveroxDeviceEntity from a DeviceBackend record, wrapping its device id in a LockId and
 * storing the given crc.
 */
@file:JvmName("EveroxDeviceEntityKt")

package com.bravenex.ralsarix.core.database.entity

import app.device.DeviceBackend
import com.bravenex.ralsarix.core.database.LockId

fun EveroxDeviceEntity.Companion.fromBackend(
    deviceBackend: DeviceBackend,
    crc: Int?,
): EveroxDeviceEntity {
    // Lock time, sync time and sound volume all start null.
    return EveroxDeviceEntity(
    id = LockId(deviceBackend.deviceId),
    crc = crc,
    lockTime = null,
    lockTimeSyncedAt = null,
    soundVolume = null,
    )
}
