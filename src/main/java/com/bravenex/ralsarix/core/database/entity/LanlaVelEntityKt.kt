@file:JvmName("LanlaVelEntityKt")

package com.bravenex.ralsarix.core.database.entity

import app.device.DeviceBackend

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal

fun LanlaVelEntity.Companion.fromBackend(
    backendEntity: DeviceBackend,
    crc: Int?
): LanlaVelEntity {
    // A missing htpDevice or lanlaVel leaves the acoustic signal and light time null rather than
    // throwing.
    val lanlaVel = backendEntity.htpDevice?.lanlaVel
    // The backend never supplies the lock time or its sync time, so both always start as null.
    return LanlaVelEntity(
        lockTime = null,
        lockTimeSyncedAt = null,
        acousticSignal = lanlaVel?.acousticSignal?.toByte()?.let { KeypadAcousticSignal.findStatusByCode(it) },
        displayLightTime = lanlaVel?.displayLightTime,
        id = LockId(backendEntity.deviceId),
        crc = crc
    )
}
