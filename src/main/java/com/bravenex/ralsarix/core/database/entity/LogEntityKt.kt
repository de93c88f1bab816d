/*
 * Maps a fetched LogFields record onto LogEntity and tags it with the given device.
 */
@file:JvmName("LogEntityKt")

package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.DeviceId
import app.device.LogFields

/**
 * Both user names become null if appUser or its basicUserFields is absent, and the raw id string
 * is wrapped in LogId.
 */
fun LogEntity.Companion.fromLog(
    data: LogFields,
    deviceId: DeviceId,
) = LogEntity(
    id = LogId(data.id),
    deviceId = deviceId,
    userFirstName = data.appUser?.basicUserFields?.firstName,
    userLastName = data.appUser?.basicUserFields?.lastName,
    action = data.action,
    timestamp = data.timestamp,
)
