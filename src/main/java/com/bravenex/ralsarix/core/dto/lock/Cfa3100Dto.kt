/*
 * Cfa3100Dto holds one lock's state in a single value by joining three sources: persisted device
 * fields, CFA3100-specific settings and live session data. Mapper.fromDbAndLocal builds it from
 * the database entities and the current session. The class can be passed in two ways: through
 * kotlinx serialization, where the Instant fields rely on a contextual serializer, and as an
 * Android Parcelable. For Parcelable, writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel must read them back in exactly that order.
 */
package com.bravenex.ralsarix.core.dto.lock

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration

import java.time.Instant

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

import app.lockconfig.ConfigConstants

/**
 * Fields marked override satisfy the LockDto contract. The fields after
 * sheetPullAnimationAcknowledged exist only on this lock type, and several of them are non-null
 * even though the entity stores them as nullable.
 */
@Serializable
data class Cfa3100Dto(
    override val id: LockId,
    override val name: String,
    override val isChargingBackend: Boolean,
    override val isChargingLocal: Boolean?,
    override val isAlarmingBackend: Boolean,
    override val location: XLLocation?,
    override val batteryLevelLocal: Int?,
    override val batteryLevelBackend: Int,
    override val lockStatusRawBackend: String?,
    override val lockStatus: LockStatus?,
    @Contextual override val createdAt: Instant?,
    @Contextual override val disconnectedAt: Instant?,
    @Contextual override val lowBatteryNotifiedAt: Instant?,
    override val keyless: Boolean,
    override val keylessThreshold: Float,
    override val firmwareVersion: String?,
    override val xlUser: LockUser,
    override val isConnected: Boolean,
    override val isSyncing: Boolean,
    @Contextual override val lastAppSyncAt: Instant?,
    override val bleSignalStrengthToBridge: Int?,
    override val canBeControlledByBridge: Boolean,
    override val hasQrCode: Boolean,
    @Contextual override val logsReadAt: Instant?,
    override val sheetPullAnimationAcknowledged: Boolean,
    @Contextual val lockTime: Instant?,
    @Contextual val lockTimeSyncedAt: Instant?,
    val drivewayConfiguration: DrivewayConfiguration,
    val aliasName: String?,
    val doorLatchHoldingTime: Int,
    val doorLatchTorque: DoorLatchTorque,
    val drivingSpeed: DrivingSpeed,
    val signal: AcousticSignal,
    val keyPanelConfiguration: KeyPanelConfiguration,
    val autoLockTime: AutoLockTime?,
    val crc: Int?,
    @Contextual val lockStateTimestamp: Instant?,
    @Contextual val lockStateTimestampBackend: Instant?,
    override val isBridgeTwoStepEnabled: Boolean,
) : LockDto, Parcelable {

    // Chooses a source for the timestamp. When isControlledByBridge is true, the backend timestamp
    // is used; otherwise the locally reported one is used. The result is null if the chosen source
    // is null, even when the other source has a value.
    val fusedLockStateTimestamp: Instant?
        get() = if (isControlledByBridge) lockStateTimestampBackend else lockStateTimestamp

    // A stateless holder for the conversion from database and session data; it holds no fields of
    // its own.
    object Mapper {
        /**
         * Live session fields (charging, battery, status, connection, syncing) come from
         * lockSessionData, and persisted fields come from device. Backend charging and alarming
         * are always false on this path. Null CFA3100 settings fall back to the ConfigConstants
         * defaults, so those fields are never null; autoLockTime and crc stay nullable.
         */
        fun fromDbAndLocal(
            device: DeviceEntity,
            homeTec: Cfa3100DeviceEntity,
            lockSessionData: LockSessionData,
            canBeControlledByBridge: Boolean,
        ): Cfa3100Dto {
            // Kotlin evaluates named arguments in the order they are written, but nothing here has
            // side effects, so the order of this list does not matter, unlike in Creator. The name
            // is trimmed, so " Gate " becomes "Gate". Each elvis fallback applies only when the
            // entity column is null.
            return Cfa3100Dto(
                id = device.id,
                name = device.name.trim(),
                isChargingBackend = false,
                isChargingLocal = lockSessionData.isCharging,
                isAlarmingBackend = false,
                location = device.location,
                batteryLevelLocal = lockSessionData.batteryLevel,
                batteryLevelBackend = device.batteryLevel,
                lockStatusRawBackend = device.lockStatusRawBackend,
                lockStatus = lockSessionData.lockStatus,
                createdAt = device.createdAt,
                disconnectedAt = device.disconnectedAt,
                lowBatteryNotifiedAt = device.lowBatteryNotifiedAt,
                keyless = device.keyless,
                keylessThreshold = device.keylessThreshold,
                firmwareVersion = device.firmwareVersion,
                xlUser = device.xlUser,
                isConnected = lockSessionData.isConnected,
                isSyncing = lockSessionData.isSyncing,
                lastAppSyncAt = device.lastAppSyncAt,
                bleSignalStrengthToBridge = lockSessionData.bridgeBluetoothSignalStrength,
                canBeControlledByBridge = canBeControlledByBridge,
                hasQrCode = device.hasQrCode,
                lockTimeSyncedAt = homeTec.lockTimeSyncedAt,
                lockTime = homeTec.lockTime,
                logsReadAt = device.logsReadAt,
                lockStateTimestamp = lockSessionData.lockStateTimestamp,
                lockStateTimestampBackend = device.lockStateTimestampBackend,
                sheetPullAnimationAcknowledged = device.sheetPullAnimationAcknowledged,
                drivewayConfiguration = homeTec.drivewayConfiguration ?: ConfigConstants.defaultDrivewayConfig,
                aliasName = homeTec.aliasName,
                doorLatchHoldingTime = homeTec.doorLatchHoldingTime ?: ConfigConstants.defaultSpeedLevel,
                doorLatchTorque = homeTec.doorLatchTorque ?: ConfigConstants.defaultDoorLatchTorque,
                drivingSpeed = homeTec.drivingSpeed ?: ConfigConstants.defaultDrivingSpeed,
                signal = homeTec.signal ?: ConfigConstants.defaultAcousticSignal,
                keyPanelConfiguration = homeTec.keyPanelConfiguration ?: ConfigConstants.defaultKeyPanel,
                autoLockTime = homeTec.autoLockTime,
                crc = homeTec.crc,
                isBridgeTwoStepEnabled = device.isBridgeTwoStepEnabled
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cfa3100Dto> = Creator()
    }

    // Every read here consumes the next value in the order writeToParcel wrote it. Adding,
    // removing or reordering a field on one side without the other shifts every later read onto
    // the wrong data.
    class Creator : Parcelable.Creator<Cfa3100Dto> {
        /**
         * Named arguments are evaluated in call-site order, so this list follows the write order,
         * not the constructor order. A nullable primitive is read as a flag first, and the value
         * is read only when the flag is nonzero. For example, isChargingLocal = false is written
         * as 1, 0 and read back as false, while null is written as a single 0. The !! on name and
         * on the required settings throws if the parcel held null.
         */
        override fun createFromParcel(parcel: Parcel): Cfa3100Dto {
            return Cfa3100Dto(
                id = LockId.CREATOR.createFromParcel(parcel),
                name = parcel.readString()!!,
                isChargingBackend = parcel.readInt() != 0,
                isChargingLocal = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isAlarmingBackend = parcel.readInt() != 0,
                location = if (parcel.readInt() == 0) null else XLLocation.CREATOR.createFromParcel(parcel),
                batteryLevelLocal = if (parcel.readInt() == 0) null else parcel.readInt(),
                batteryLevelBackend = parcel.readInt(),
                lockStatusRawBackend = parcel.readString(),
                lockStatus = parcel.readParcelable(Cfa3100Dto::class.java.classLoader),
                createdAt = parcel.readSerializable() as Instant?,
                disconnectedAt = parcel.readSerializable() as Instant?,
                lowBatteryNotifiedAt = parcel.readSerializable() as Instant?,
                keyless = parcel.readInt() != 0,
                keylessThreshold = parcel.readFloat(),
                firmwareVersion = parcel.readString(),
                xlUser = LockUser.CREATOR.createFromParcel(parcel),
                isConnected = parcel.readInt() != 0,
                isSyncing = parcel.readInt() != 0,
                lastAppSyncAt = parcel.readSerializable() as Instant?,
                bleSignalStrengthToBridge = if (parcel.readInt() == 0) null else parcel.readInt(),
                canBeControlledByBridge = parcel.readInt() != 0,
                hasQrCode = parcel.readInt() != 0,
                logsReadAt = parcel.readSerializable() as Instant?,
                sheetPullAnimationAcknowledged = parcel.readInt() != 0,
                lockTime = parcel.readSerializable() as Instant?,
                lockTimeSyncedAt = parcel.readSerializable() as Instant?,
                drivewayConfiguration = parcel.readParcelable(Cfa3100Dto::class.java.classLoader)!!,
                aliasName = parcel.readString(),
                doorLatchHoldingTime = parcel.readInt(),
                doorLatchTorque = parcel.readParcelable(Cfa3100Dto::class.java.classLoader)!!,
                drivingSpeed = parcel.readParcelable(Cfa3100Dto::class.java.classLoader)!!,
                signal = parcel.readParcelable(Cfa3100Dto::class.java.classLoader)!!,
                keyPanelConfiguration = parcel.readParcelable(Cfa3100Dto::class.java.classLoader)!!,
                autoLockTime = parcel.readParcelable(Cfa3100Dto::class.java.classLoader),
                crc = if (parcel.readInt() == 0) null else parcel.readInt(),
                lockStateTimestamp = parcel.readSerializable() as Instant?,
                lockStateTimestampBackend = parcel.readSerializable() as Instant?,
                isBridgeTwoStepEnabled = parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested size with every slot null. The framework fills the
         * slots as it unparcels elements.
         */
        override fun newArray(size: Int): Array<Cfa3100Dto?> {
            return arrayOfNulls(size)
        }
    }

    // Zero means the parcel carries no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is written inline through its own writeToParcel, with no class name before it. This
        // is why Creator reads it back directly with LockId.CREATOR rather than readParcelable.
        id.writeToParcel(parcel, flags)
        with(parcel) {
            writeString(name)
            writeInt(if (isChargingBackend) 1 else 0)
            // Nullable Boolean encoding: the flag 0 means null; the flag 1 is followed by 1 or 0
            // for the value.
            isChargingLocal?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }
            writeInt(if (isAlarmingBackend) 1 else 0)
            // location is written inline after a presence flag, matching the XLLocation.CREATOR
            // read that follows a nonzero flag.
            location?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: run {
                writeInt(0)
            }
            // The same flag-then-value scheme as isChargingLocal, here carrying an Int.
            batteryLevelLocal?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            writeInt(batteryLevelBackend)
            writeString(lockStatusRawBackend)
            // writeParcelable records the class name and accepts null itself, so lockStatus needs
            // no separate presence flag. The reader resolves the class through this class's
            // loader.
            writeParcelable(lockStatus, flags)
            // Instant is Serializable, and writeSerializable accepts null, so each timestamp is
            // one entry whether or not it is set.
            writeSerializable(createdAt)
            writeSerializable(disconnectedAt)
            writeSerializable(lowBatteryNotifiedAt)
            writeInt(if (keyless) 1 else 0)
            writeFloat(keylessThreshold)
            writeString(firmwareVersion)
            // xlUser is non-null and written inline, so the reader calls LockUser.CREATOR with no
            // flag.
            xlUser.writeToParcel(parcel, flags)
            writeInt(if (isConnected) 1 else 0)
            writeInt(if (isSyncing) 1 else 0)
            writeSerializable(lastAppSyncAt)
            // An if/else version of the same presence-flag encoding. The smart cast on the val
            // property lets the Int be written directly.
            if (bleSignalStrengthToBridge == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bleSignalStrengthToBridge)
            }
            writeInt(if (canBeControlledByBridge) 1 else 0)
            writeInt(if (hasQrCode) 1 else 0)
            writeSerializable(logsReadAt)
            writeInt(if (sheetPullAnimationAcknowledged) 1 else 0)
            writeSerializable(lockTime)
            writeSerializable(lockTimeSyncedAt)
            // These settings are non-null in the DTO, and the reader asserts this with !!. Mapper
            // guarantees it by falling back to the ConfigConstants defaults.
            writeParcelable(drivewayConfiguration, flags)
            writeString(aliasName)
            writeInt(doorLatchHoldingTime)
            writeParcelable(doorLatchTorque, flags)
            writeParcelable(drivingSpeed, flags)
            writeParcelable(signal, flags)
            writeParcelable(keyPanelConfiguration, flags)
            // autoLockTime may be null. writeParcelable records the null, and the reader returns
            // it without !!.
            writeParcelable(autoLockTime, flags)
            // crc uses the flag-then-value scheme, so a real crc of 0 is written as 1, 0 and is
            // not confused with null.
            crc?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            writeSerializable(lockStateTimestamp)
            writeSerializable(lockStateTimestampBackend)
            // This is the last value written, matching the last read in Creator. A new field must
            // be appended on both sides in the same position.
            writeInt(if (isBridgeTwoStepEnabled) 1 else 0)
        }
    }
}
