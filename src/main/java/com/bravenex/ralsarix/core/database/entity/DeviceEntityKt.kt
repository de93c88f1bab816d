/*
 * Converts a DeviceBackend record into a DeviceEntity, filling each absent backend value with a
 * fixed fallback and leaving fields with no backend source (disconnect, notification, log and
 * firmware-check times) null. The caller passes onboardingCompleted because the backend record is
 * not read for it.
 */
package com.bravenex.ralsarix.core.database.entity

import app.device.DeviceBackend
import app.util.AppConstants
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.ralsarix.core.dto.fromLockFields

/**
 * Throws NullPointerException when the backend name is null. Latitude and longitude fall back to
 * AppConstants independently, so one missing coordinate still keeps the other.
 */
fun DeviceEntity.Companion.fromBackend(
    deviceBackend: DeviceBackend,
    onboardingCompleted: Boolean,
): DeviceEntity {
    // A missing keylessSettings or threshold yields null here, so keylessThreshold becomes 0.5f.
    val threshold: Float? = deviceBackend.keylessSettings?.threshold?.toFloat()
    // Battery defaults to 100, and isBridgeTwoStepEnabled is always set true.
    return DeviceEntity(
        id = LockId(deviceBackend.deviceId),
        name = deviceBackend.name!!,
        location = XLLocation.fromLatLng(
            lat = deviceBackend.latitude ?: AppConstants.latitude,
            lng = deviceBackend.longitude ?: AppConstants.longitude,
            0,
        ),
        batteryLevel = deviceBackend.batteryLevel ?: 100,
        keyless = deviceBackend.keylessSettings?.enabled ?: false,
        keylessThreshold = threshold ?: 0.5f,
        xlUser = LockUser.fromLockFields(
            deviceBackend
        ),
        hasRemoteAccess = deviceBackend.hasRemoteAccess == true,
        isBridgeTwoStepEnabled = true,
        createdAt = deviceBackend.activatedAt,
        disconnectedAt = null,
        lowBatteryNotifiedAt = null,
        firmwareVersion = deviceBackend.firmwareVersion,
        firmwareCheckedAt = null,
        lastAppSyncAt = deviceBackend.lastAppSyncAt,
        logsReadAt = null,
        isChargingBackend = deviceBackend.isCharging,
        isAlarmingBackend = deviceBackend.isAlarming,
        onboardingCompleted = onboardingCompleted,
        lockStatusRawBackend = deviceBackend.lockStateRaw,
        hasQrCode = deviceBackend.hasQrCode,
        lockStateTimestampBackend = null,
        sheetPullAnimationAcknowledged = false,
    )
}
