/*
 * Maps a LockDto onto the BasicLockDto that the wear RPC's lock list sends. The file annotations
 * merge this top-level function into the LockDtoKt facade class together with the other LockDto
 * files.
 */
@file:JvmMultifileClass
@file:JvmName("LockDtoKt")

package com.bravenex.ralsarix.core.dto.lock

import com.bravenex.ralsarix.core.rpc.BasicLockDto

// toBasicLockDto stands here, as in LockDto.2.kt (a repeat of LockDto.kt otherwise, in src/repeats/java):
// the wear RPC's lock list (WearRpcContext, TaggedHolder, WearableDeviceSender through LockDtoKt).
fun LockDto.toBasicLockDto() : BasicLockDto {
    // The user fields come from xlUser. Model-specific fields are read through smart casts in each
    // when branch, and every other model gets null. An Fca4100 has a driveway configuration but a
    // null latch time, and only a SpliceDto carries gsmLevel.
    return BasicLockDto(
        id = id,
        name = name,
        isConnected = isConnected,
        isConnectedOrBridgeControlled = isConnectedOrBridgeControlled,
        isCharging = isCharging,
        fusedLockState = fusedLockState,
        specificFlags = specificFlags,
        serial = xlUser.serial,
        aesKey = xlUser.aesKey,
        secretHash = xlUser.secretHash(),
        gsmLevel = (this as? SpliceDto)?.gsmLevel,
        isAlarming = isAlarming,
        batteryLevel = batteryLevel,
        lockStatus = lockStatus,
        drivewayConfiguration = when (this) {
            is Cfa3100Dto -> drivewayConfiguration
            is Cfa4100Dto -> drivewayConfiguration
            is Fca4100Dto -> drivewayConfiguration
            else -> null
        },
        doorLatchHoldingTime = when (this) {
            is Cfa3100Dto -> doorLatchHoldingTime
            is Cfa4100Dto -> doorLatchHoldingTime
            else -> null
        },
        level = xlUser.level
    )
}
