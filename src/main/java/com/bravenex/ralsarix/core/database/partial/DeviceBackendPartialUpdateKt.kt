/*
 * Builds a DeviceBackendPartialUpdate from a DeviceBackend, filling in defaults for the fields the
 * backend may leave null.
 */
@file:JvmName("DeviceBackendPartialUpdateKt")

package com.bravenex.ralsarix.core.database.partial

import app.device.DeviceBackend
import database.toUserLevel
import com.bravenex.ralsarix.core.database.LockId

fun DeviceBackendPartialUpdate.Companion.fromLockStatusFields(deviceBackend: DeviceBackend): DeviceBackendPartialUpdate {
    // A missing name becomes "No name", a missing battery level counts as 100, and a null
    // hasRemoteAccess counts as false.
    return DeviceBackendPartialUpdate(
        id = LockId(deviceBackend.deviceId),
        name = (deviceBackend.name ?: "No name"),
        userLevel = deviceBackend.permission.toUserLevel(),
        batteryLevel = (deviceBackend.batteryLevel ?: 100).toInt(),
        hasRemoteAccess = deviceBackend.hasRemoteAccess == true,
        isAlarmingBackend = deviceBackend.isAlarming,
        isChargingBackend = deviceBackend.isCharging,
        lastAppSyncAt = deviceBackend.lastAppSyncAt,
        hasQrCode = deviceBackend.hasQrCode,
    )
}
