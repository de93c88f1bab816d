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
import app.util.AppConstants
import java.time.Instant
import kotlinx.serialization.Serializable
import util.getProduct
import util.hexToBytes
import util.parseStatusUpdate

@Serializable
sealed interface LockDto : Parcelable {

    val id: LockId
    val name: String
    val createdAt: Instant
    val hasQrCode: Boolean
    val location: XLLocation?

    val xlProduct: XLProduct
        get() = xlUser.serial.getProduct()

    val xlUser: LockUser
    val batteryLevelLocal: Int?
    val batteryLevelBackend: Int
    /**
     * Under bridge control only the backend value counts; otherwise the local reading is used,
     * falling back to the backend when it is null.
     */
    val batteryLevel: Int
        get() = if (isControlledByBridge) batteryLevelBackend else batteryLevelLocal ?: batteryLevelBackend

    val lockStatus: LockStatus?

    // Tries the new status format first, then falls back to the legacy one.
    val lockStatusBackend: LockStatus?
        get() = lockStatusRawBackend?.hexToBytes()?.let { bytes ->
            try {
                // A throw or null result here falls through to the legacy parser. If that also
                // throws, or the raw string is null, the status is null.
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
            // Under bridge control the local status is ignored even when present, matching
            // batteryLevel.
            isControlledByBridge -> lockStatusBackend
            else -> lockStatus ?: lockStatusBackend
        }

    val fusedLockState: LockState?
        get() = when {
            isControlledByBridge -> lockStatusBackend?.lockState
            else -> lockStatus?.lockState ?: lockStatusBackend?.lockState
        }

    val isAlarming: Boolean
        get() = fusedLockStatus?.isAlarm() == true
    val isAlarmingLocal: Boolean
        get() = lockStatus?.isAlarm() == true
    val isAlarmingBackend: Boolean
        get() = lockStatusBackend?.isAlarm() == true

    val isCharging: Boolean
        get() = when {
            // An unknown local charging state counts as not charging.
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
     * Bridge control needs bridge support, no direct connection and a reported signal strength to
     * the bridge, so a direct connection always takes precedence.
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
            val disconnectedAt = disconnectedAt
            // Returns the later of the two instants, the single one when only one is set, and null
            // when neither is.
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
    val latLng: Coordinates
        get() = Coordinates(locationOrDefault.lat, locationOrDefault.lon)
    val locationOrDefault: XLLocation
        get() = location ?: AppConstants.defaultLocation

    /**
     * Without any status, flags are built from zero.
     */
    val specificFlags: XLSpecificFlags
        get() = fusedLockStatus?.specificFlags ?: XLSpecificFlags(0)
    val lowBatteryNotifiedAt: Instant?
    val sheetPullAnimationAcknowledged: Boolean
    val logsReadAt: Instant?

    val firmwareVersion: String
    val keylessThreshold: Float
    val keyless: Boolean

    val lockStatusRawBackend: String?
}
