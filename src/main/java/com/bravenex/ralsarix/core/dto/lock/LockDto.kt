/*
 * Describes a lock as the sealed LockDto interface, whose derived getters merge the lock's own
 * reported values with values from the backend. A lock counts as bridge-controlled when it can use
 * a bridge, has no direct connection and has a known signal strength to that bridge. When it is
 * bridge-controlled, these getters use the backend values only. Otherwise they prefer the lock's
 * values and fall back to the backend ones. The top-level extensions either decide product
 * features from the user's serial string or switch on the concrete subtype, and JvmMultifileClass
 * with JvmName merges them into a LockDtoKt facade class shared with other files.
 */
@file:JvmMultifileClass
@file:JvmName("LockDtoKt")

package com.bravenex.ralsarix.core.dto.lock

import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.Coordinates
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSpecificFlags
import com.bravenex.xlockprotocol.dto.XLStatus
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.bravenex.xlockprotocol.dto.CalibrationFlag
import com.bravenex.xlockprotocol.dto.CalibrationState
import com.bravenex.xlockprotocol.dto.XLSerial
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import com.bravenex.xlockprotocol.dto.isSmartXV2
import app.util.AppConstants
import java.time.Instant
import kotlinx.serialization.Serializable
import util.getProduct
import app.ui3.QrCodeParser.hexToBytes
import util.parseStatusUpdate

/**
 * The whens in this file name each subtype without an else, so adding a subtype means adding a
 * branch to each of them.
 */
@Serializable
sealed interface LockDto : Parcelable {

    val id: LockId
    val name: String
    val createdAt: Instant?
    val hasQrCode: Boolean
    val location: XLLocation?

    val xlProduct: XLProduct
        get() = xlUser.serial.getProduct()

    val xlUser: LockUser
    val batteryLevelLocal: Int?
    val batteryLevelBackend: Int
    /**
     * For example, with local 80 and backend 40, a lock that is not bridge-controlled reports 80;
     * with local null it reports 40, and with bridge control it reports 40 either way.
     */
    val batteryLevel: Int
        get() = if (isControlledByBridge) batteryLevelBackend else batteryLevelLocal ?: batteryLevelBackend

    val lockStatus: LockStatus?

    // Tries the new status format first, then falls back to the legacy one.
    val lockStatusBackend: LockStatus?
        get() = hexToBytes(lockStatusRawBackend)?.let { bytes ->
            try {
                // A thrown exception or a null result from the new parser both fall through to the
                // legacy parse, and a failure there yields null. If hexToBytes returns null,
                // neither parser runs.
                LockStatus.convertNew(parseStatusUpdate(bytes), xlUser.serial)
            } catch (e: Exception) {
                null
            } ?: try {
                LockStatus.convertOld(XLStatus(bytes), xlUser.serial)
            } catch (e: Exception) {
                null
            }
        }

    val fusedLockStatus: LockStatus?
        get() = when {
            // With bridge control, any locally held status is ignored, even if it is newer.
            isControlledByBridge -> lockStatusBackend
            else -> lockStatus ?: lockStatusBackend
        }

    /**
     * This uses the same precedence as fusedLockStatus but applies it to the state field, so a
     * local status whose lockState is null still falls back to the backend's state.
     */
    val fusedLockState: LockState?
        get() = when {
            isControlledByBridge -> lockStatusBackend?.lockState
            else -> lockStatus?.lockState ?: lockStatusBackend?.lockState
        }

    /**
     * A missing status counts as not alarming.
     */
    val isAlarming: Boolean
        get() = fusedLockStatus?.isAlarm == true
    val isAlarmingLocal: Boolean
        get() = lockStatus?.isAlarm == true
    val isAlarmingBackend: Boolean
        get() = lockStatusBackend?.isAlarm == true

    /**
     * Unlike batteryLevel, an unknown local value gives false here rather than falling back to the
     * backend value.
     */
    val isCharging: Boolean
        get() = when {
            isControlledByBridge -> isChargingBackend
            else -> isChargingLocal ?: false
        }
    val isChargingLocal: Boolean?
    val isChargingBackend: Boolean

    val isBridgeTwoStepEnabled: Boolean

    val hasQrCodeAndIsOwner: Boolean
        get() = hasQrCode && xlUser.level == XLUserLevel.Owner
    val isConnected: Boolean
    /**
     * A directly connected lock is never bridge-controlled, even when it is in range of a bridge.
     * Every fused getter above depends on this flag.
     */
    val isControlledByBridge: Boolean
        get() = canBeControlledByBridge && !isConnected && bleSignalStrengthToBridge != null
    val canBeControlledByBridge: Boolean
    val bleSignalStrengthToBridge: Int?
    val isConnectedOrBridgeControlled: Boolean
        get() = isConnected || isControlledByBridge

    val lastAppSyncAt: Instant?
    val disconnectedAt: Instant?

    val lastSyncTime: Instant?
        get() {
            // A local copy lets the compiler smart-cast the interface property, which it will not
            // do on the property itself.
            val disconnectedAt = disconnectedAt
            // Picks the later of the two instants, and lastAppSyncAt when they are equal. If only
            // one is set it returns that one, and if neither is set it returns null.
            return if (disconnectedAt != null && lastAppSyncAt != null) {
                if (disconnectedAt.isAfter(lastAppSyncAt)) {
                    disconnectedAt
                } else {
                    lastAppSyncAt
                }
            } else {
                lastAppSyncAt ?: disconnectedAt
            }
        }

    val isSyncing: Boolean
    /**
     * This is never null, because locationOrDefault substitutes AppConstants.defaultLocation when
     * location is missing.
     */
    val latLng: Coordinates
        get() = Coordinates(locationOrDefault.lat, locationOrDefault.lon)
    val locationOrDefault: XLLocation
        get() = location ?: AppConstants.defaultLocation

    /**
     * When there is no fused status, or the status has no flags, the result is a flag set built
     * from 0.
     */
    val specificFlags: XLSpecificFlags
        get() = fusedLockStatus?.specificFlags ?: XLSpecificFlags(0)
    val lowBatteryNotifiedAt: Instant?
    val sheetPullAnimationAcknowledged: Boolean
    val logsReadAt: Instant?

    val firmwareVersion: String?
    val keylessThreshold: Float
    val keyless: Boolean

    val lockStatusRawBackend: String?
}

/**
 * For SmartX6500A this depends on the serial's isSmartXV2 check; both SmartX6000 variants are
 * always true and every other product is false.
 */
val String.bordoWithPreAlarmConfiguration: Boolean
    get(): Boolean = when (XLSerial.resolveProduct(this)) {
        XLProduct.SmartX6500A -> this.isSmartXV2
        XLProduct.SmartX6000AFP, XLProduct.SmartX6000A -> true
        else -> false
    }

/**
 * This uses the same product mapping as bordoWithPreAlarmConfiguration.
 */
val String.bordoWithSoundConfiguration: Boolean
    get(): Boolean = when (XLSerial.resolveProduct(this)) {
        XLProduct.SmartX6500A -> this.isSmartXV2
        XLProduct.SmartX6000AFP, XLProduct.SmartX6000A -> true
        else -> false
    }

val LockDto.hasConfiguration: Boolean
    get(): Boolean = this.xlUser.serial.hasConfiguration

/**
 * Every product is listed explicitly rather than covered by an else, so any new product value has
 * to be placed in one of the two groups.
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
/**
 * Fca4100 reads a CalibrationState flag while both Cfa models read a CalibrationFlag. If there is
 * no fused status, the getter returns false early.
 */
val LockDto.lockNotCalibrated: Boolean
    get() = when (this) {
        is Fca4100Dto -> {
            val stat = this.fusedLockStatus ?: return false
            stat.specificFlags?.hasFlag(CalibrationState.NotCalibrated) == true
        }
        is Cfa3100Dto, is Cfa4100Dto -> {
            val stat = this.fusedLockStatus ?: return false
            stat.specificFlags?.hasFlag(CalibrationFlag.NotCalibrated) == true
        }
        is CylinderDto, is EveroxDto, is LanlaVelDto, is SmartXDto, is SpliceDto -> false
    }

val LockDto.showGoogleMap: Boolean
    get() = when (this) {
        is SpliceDto, is SmartXDto, is EveroxDto -> true
        is Cfa3100Dto, is CylinderDto, is LanlaVelDto, is Cfa4100Dto, is Fca4100Dto -> false
    }

/**
 * Only SpliceDto carries a tracking mode; every other subtype has none.
 */
fun LockDto.getTrackingMode(): XLTrackingMode? = when (this) {
    is SpliceDto -> trackingMode
    is SmartXDto, is Fca4100Dto, is Cfa3100Dto, is Cfa4100Dto, is LanlaVelDto, is EveroxDto, is CylinderDto -> null
}

val LockDto.isFirmwareUserUpdatable: Boolean
    get() = when (this) {
        is SpliceDto -> false
        is Cfa3100Dto, is Cfa4100Dto, is CylinderDto, is Fca4100Dto, is LanlaVelDto, is SmartXDto, is EveroxDto -> true
    }

/**
 * The interface has no copy method, so each subtype's own data-class copy is called to produce the
 * changed instance.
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
 * For any subtype other than SpliceDto, the same instance comes back and the argument is ignored.
 */
fun LockDto.updateTrackingMode(trackingMode: XLTrackingMode?): LockDto = when (this) {
    is SpliceDto -> copy(trackingMode = trackingMode)
    is SmartXDto, is Fca4100Dto, is Cfa3100Dto, is Cfa4100Dto, is LanlaVelDto, is EveroxDto, is CylinderDto -> this
}

/** The creator @Parcelize generates, for the lock DTOs, which read a LockUser inline from their parcel. */
val LockUser.Companion.CREATOR: android.os.Parcelable.Creator<LockUser>
    get() = kotlinx.parcelize.parcelableCreator()
