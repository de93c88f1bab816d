/*
 * Extension properties and functions that answer per-model capability questions for locks and
 * produce derived objects. The answers come either from a serial string resolved through
 * XLSerial.resolveProduct, or from the concrete LockDto subtype. The `when` expressions over
 * LockDto name each subtype without an else branch, so they compile only while every subtype is
 * listed; adding a subtype forces each one to be revisited. Across the serial-based checks,
 * SmartX6500A is the one product whose answer depends on isSmartXV2. The update functions return
 * copies and leave the receiver unchanged.
 */
package com.bravenex.ralsarix.core.dto.lock

import com.bravenex.ralsarix.core.rpc.BasicLockDto
import com.bravenex.xlockprotocol.dto.CalibrationFlag
import com.bravenex.xlockprotocol.dto.CalibrationState
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import com.bravenex.xlockprotocol.dto.isSmartXV2

/**
 * SmartX6000A and SmartX6000AFP always qualify, SmartX6500A qualifies only when its serial is V2,
 * and every other product yields false.
 */
val String.bordoWithPreAlarmConfiguration: Boolean
    get(): Boolean = when (XLSerial.resolveProduct(this)) {
        XLProduct.SmartX6500A -> this.isSmartXV2
        XLProduct.SmartX6000AFP, XLProduct.SmartX6000A -> true
        else -> false
    }

/**
 * Uses the same product mapping as bordoWithPreAlarmConfiguration.
 */
val String.bordoWithSoundConfiguration: Boolean
    get(): Boolean = when (XLSerial.resolveProduct(this)) {
        XLProduct.SmartX6500A -> this.isSmartXV2
        XLProduct.SmartX6000AFP, XLProduct.SmartX6000A -> true
        else -> false
    }

/**
 * Delegates to the serial-based check, so the answer depends only on the user's serial and not on
 * the DTO subtype.
 */
val LockDto.hasConfiguration: Boolean
    get(): Boolean = this.xlUser.serial.hasConfiguration

/**
 * Every XLProduct value is listed with no else branch, so a newly added product fails compilation
 * here until it is classified.
 */
val String.hasConfiguration: Boolean
    get(): Boolean = when (XLSerial.resolveProduct(this)) {
        XLProduct.LanlaVel,
        XLProduct.Cfa3100,
        XLProduct.Cylinder,
        XLProduct.Cfa4100,
        XLProduct.Fca4100,
        XLProduct.SmartX6000A,
        XLProduct.SmartX6000AFP -> true
        XLProduct.SmartX6500A -> this.isSmartXV2
        XLProduct.FingerScanner,
        XLProduct.HandTransmitter,
        XLProduct.Keypad,
        XLProduct.SmartXRemote,
        XLProduct.Cfw3100,
        XLProduct.Cfw4100,
        XLProduct.Everox,
        XLProduct.SmartX770A,
        XLProduct.SmartX7940,
        XLProduct.SmartX8078,
        XLProduct.RalsaRix,
        XLProduct.Unknown -> false
    }
val LockDto.lockNotCalibrated: Boolean
    get() = when (this) {
        is Fca4100Dto -> {
            // A missing fused status returns false from the getter early, so the lock is reported
            // as not needing calibration.
            val stat = this.fusedLockStatus ?: return false
            // Fca4100 reads a CalibrationState flag while the Cfa models read a CalibrationFlag;
            // null specificFlags also give false through the == true comparison.
            stat.specificFlags?.hasFlag(CalibrationState.NotCalibrated) == true
        }
        is Cfa3100Dto, is Cfa4100Dto -> {
            val stat = this.fusedLockStatus ?: return false
            stat.specificFlags?.hasFlag(CalibrationFlag.NotCalibrated) == true
        }
        is CylinderDto, is EveroxDto, is LanlaVelDto, is SmartXDto, is SpliceDto -> false
    }

/**
 * True only for SpliceDto, SmartXDto and EveroxDto.
 */
val LockDto.showGoogleMap: Boolean
    get() = when (this) {
        is SpliceDto, is SmartXDto, is EveroxDto -> true
        is Cfa3100Dto, is CylinderDto, is LanlaVelDto, is Cfa4100Dto, is Fca4100Dto -> false
    }

/**
 * Only SpliceDto carries a tracking mode, and that value may itself be null.
 */
fun LockDto.getTrackingMode(): XLTrackingMode? = when (this) {
    is SpliceDto -> trackingMode
    is SmartXDto, is Fca4100Dto, is Cfa3100Dto, is Cfa4100Dto, is LanlaVelDto, is EveroxDto, is CylinderDto -> null
}

/**
 * Only SpliceDto reports false; every other subtype is user-updatable.
 */
val LockDto.isFirmwareUserUpdatable: Boolean
    get() = when (this) {
        is SpliceDto -> false
        is Cfa3100Dto, is Cfa4100Dto, is CylinderDto, is Fca4100Dto, is LanlaVelDto, is SmartXDto, is EveroxDto -> true
    }

/**
 * Model-specific fields become null for subtypes that lack them. For example, a SmartXDto gives
 * null gsmLevel, drivewayConfiguration and doorLatchHoldingTime.
 */
fun LockDto.toBasicLockDto() : BasicLockDto {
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

/**
 * Each branch calls its own subtype's copy, so the result keeps the receiver's concrete type.
 */
fun LockDto.updateKeylessThreshold(keylessThreshold: Float): LockDto = when (this) {
    is SmartXDto -> copy(keylessThreshold = keylessThreshold)
    is SpliceDto -> copy(keylessThreshold = keylessThreshold)
    is EveroxDto -> copy(keylessThreshold = keylessThreshold)
    is Cfa3100Dto -> copy(keylessThreshold = keylessThreshold)
    is LanlaVelDto -> copy(keylessThreshold = keylessThreshold)
    is CylinderDto -> copy(keylessThreshold = keylessThreshold)
    is Cfa4100Dto -> copy(keylessThreshold = keylessThreshold)
    is Fca4100Dto -> copy(keylessThreshold = keylessThreshold)
}

fun LockDto.updateName(name: String): LockDto = when (this) {
    is SmartXDto -> copy(name = name)
    is SpliceDto -> copy(name = name)
    is Cfa3100Dto -> copy(name = name)
    is LanlaVelDto -> copy(name = name)
    is CylinderDto -> copy(name = name)
    is Fca4100Dto -> copy(name = name)
    is Cfa4100Dto -> copy(name = name)
    is EveroxDto -> copy(name = name)
}

/**
 * Non-Splice locks are returned as they are, so the passed tracking mode is dropped for them.
 */
fun LockDto.updateTrackingMode(trackingMode: XLTrackingMode?): LockDto = when (this) {
    is SpliceDto -> copy(trackingMode = trackingMode)
    is SmartXDto, is Fca4100Dto, is Cfa3100Dto, is Cfa4100Dto, is LanlaVelDto, is EveroxDto, is CylinderDto -> this
}
