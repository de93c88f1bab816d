/*
 * Converts a backend device record into a Cfa4100DeviceEntity by reading settings from the nested
 * door lock and passing the given crc through unchanged. If the door lock is missing, every lock
 * setting comes out null or false. lockTime, lockTimeSyncedAt and aliasName are always null here.
 */
@file:JvmName("Cfa4100DeviceEntityKt")

package com.bravenex.ralsarix.core.database.entity

import app.device.DeviceBackend
import app.device.DoorLock
import app.device.HtpDevice
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration

fun Cfa4100DeviceEntity.Companion.fromBackend(
    backendEntity: DeviceBackend,
    crc: Int?,
): Cfa4100DeviceEntity {
    val deviceHtp: HtpDevice? = backendEntity.htpDevice
    val deviceLock: DoorLock? = deviceHtp?.doorLock
    val id: LockId = backendEntity.deviceId.let(::LockId)
    val drivewayLatchConfiguration: DrivewayConfiguration? =
        deviceLock?.let { DrivewayConfiguration.findDrivewayConfiguration(it.doorLatch) }
    val doorLatchHoldingTime: Int? = deviceLock?.doorLatchHoldingTime
    val acousticSignal: AcousticSignal? =
        deviceLock?.let { AcousticSignal.findAcousticSignal(it.acousticSignal) }
    val autoLockTime: AutoLockTime? =
        if (deviceLock?.isActiveAutoLock == null || deviceLock.timeFrom == null || deviceLock.timeTo == null || deviceLock.utcOffset == null) {
            null
        } else {
            // The active flag is encoded as 1 or 0, and toByte keeps only the low eight bits, so a
            // value of 300 would become 44.
            AutoLockTime(
                if (deviceLock.isActiveAutoLock) 1 else 0,
                deviceLock.timeFrom!!.toByte(),
                deviceLock.timeTo!!.toByte(),
                deviceLock.utcOffset!!.toByte(),
            )
        }
    val ledBrightnessLevel: Int? = deviceLock?.ledBrightness
    val keyTones: Boolean? = deviceLock?.keyTones
    // These three flags are never null: a missing door lock or any keyPanelConfiguration other
    // than 1 gives false for all three.
    val lockButton = deviceLock?.keyPanelConfiguration == 1
    val unlockButton = deviceLock?.keyPanelConfiguration == 1
    val lockAndGo = deviceLock?.keyPanelConfiguration == 1
    val lockAndGoDelayMs: Int? = deviceLock?.lockAndGoDelay

    return Cfa4100DeviceEntity(
        id = id,
        crc = crc,
        lockTime = null,
        lockTimeSyncedAt = null,
        drivewayConfiguration = drivewayLatchConfiguration,
        aliasName = null,
        doorLatchHoldingTime = doorLatchHoldingTime,
        signal = acousticSignal,
        autoLockTime = autoLockTime,
        ledBrightnessLevel = ledBrightnessLevel,
        keyTones = keyTones,
        buttonLock = lockButton,
        buttonUnlock = unlockButton,
        buttonLockAndGo = lockAndGo,
        lockAndGoDelayMs = lockAndGoDelayMs,
    )
}
