/*
 * Bundles the lists of records gathered for one device with its backend, so they can be passed
 * around as one immutable value.
 */
package com.bravenex.ralsarix.core.dto

import app.device.DeviceBackend

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.LogEntity
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto

data class DeviceDetails(
    val geofences: List<GeofenceEntity>,
    val logs: List<LogEntity>,
    val accessUsers : List<LockAccessUserDto>,
    val sharings : List<OnlineSharingEntity>,
    val deviceBackend: DeviceBackend)
