/*
 * Combines a stored device row, a cylinder row and live lock-session data into one immutable
 * snapshot of a cylinder lock. The snapshot can be sent between Android components as a Parcel or
 * serialized with kotlinx.serialization. Mapper.fromDbAndLocal builds the snapshot. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so adding, removing or reordering a field means changing both in step. Nullable ints,
 * booleans and the location go through the private Parcel extensions at the end, which write a
 * presence flag before the value.
 */
package com.bravenex.ralsarix.core.dto.lock

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.CylinderEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CylinderDto(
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

    val crc: Int?,
    @Contextual val lockTime: Instant?,
    @Contextual val lockTimeSyncedAt: Instant?,
    @Contextual val lockStateTimestamp: Instant?,
    val securityTimeout: Int?,
    val movementDetection: Boolean?,
    val coupledForMs: Int,
    val ledBrightnessLevel: Int,
    @Contextual val lockStateTimestampBackend: Instant?,
    override val isBridgeTwoStepEnabled: Boolean,
) : LockDto {

    // Uses the backend timestamp when isControlledByBridge is true and the local session timestamp
    // otherwise, so the time matches the source the state came from.
    val fusedLockStateTimestamp: Instant?
        get() = if (isControlledByBridge) lockStateTimestampBackend else lockStateTimestamp

    // Replaces Undefined from LockDto's fused state with Locked. A null state passes through
    // unchanged, because null is not equal to Undefined.
    override val fusedLockState: LockState?
        get() = super.fusedLockState.let { state ->
            if (state != LockState.Undefined) state else LockState.Locked
        }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    @Suppress("DEPRECATION")
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The id goes first and is read back through LockId.CREATOR.
        id.writeToParcel(dest, flags)
        writeString(name)

        writeInt(if (isChargingBackend) 1 else 0)
        // Uses a presence flag, so true becomes the ints 1,1, false becomes 1,0, and null becomes
        // a single 0.
        dest.writeBoolOrNullAsInt(isChargingLocal)

        writeInt(if (isAlarmingBackend) 1 else 0)
        // Writes a flag and then the location's own fields, with no class name. The reader checks
        // the flag and then calls XLLocation.CREATOR directly.
        dest.writeParcelableOrNullAsInt(location, flags)

        dest.writeIntOrNullAsInt(batteryLevelLocal)
        writeInt(batteryLevelBackend)

        writeString(lockStatusRawBackend)
        // writeParcelable records the class name and accepts null, which is why the reader passes
        // a class loader.
        writeParcelable(lockStatus, flags)

        // Nullable Instants are written with writeSerializable and are cast back to Instant? when
        // read.
        writeSerializable(createdAt)
        writeSerializable(disconnectedAt)
        writeSerializable(lowBatteryNotifiedAt)
        writeInt(if (keyless) 1 else 0)
        writeFloat(keylessThreshold)
        writeString(firmwareVersion)
        // xlUser is non-null and is written inline without a flag, and LockUser.CREATOR reads it
        // back.
        xlUser.writeToParcel(dest, flags)
        writeInt(if (isConnected) 1 else 0)
        writeInt(if (isSyncing) 1 else 0)
        writeSerializable(lastAppSyncAt)
        dest.writeIntOrNullAsInt(bleSignalStrengthToBridge)
        writeInt(if (canBeControlledByBridge) 1 else 0)
        writeInt(if (hasQrCode) 1 else 0)
        writeSerializable(logsReadAt)
        writeInt(if (sheetPullAnimationAcknowledged) 1 else 0)
        // A value of 42 is written as 1 then 42. A null is written as a single 0.
        dest.writeIntOrNullAsInt(crc)
        writeSerializable(lockTime)
        writeSerializable(lockTimeSyncedAt)
        writeSerializable(lockStateTimestamp)
        dest.writeIntOrNullAsInt(securityTimeout)
        dest.writeBoolOrNullAsInt(movementDetection)
        writeInt(coupledForMs)
        writeInt(ledBrightnessLevel)
        writeSerializable(lockStateTimestampBackend)
        writeInt(if (isBridgeTwoStepEnabled) 1 else 0)
    }

    // Builds the snapshot from stored rows and the in-memory session state.
    object Mapper {

        /**
         * Takes name, backend battery, timestamps and account fields from device, cylinder
         * settings from cylinderEntity, and charging, battery, status and connection state from
         * lockSessionData. The bridge flag is supplied by the caller.
         */
        fun fromDbAndLocal(
            device: DeviceEntity,
            cylinderEntity: CylinderEntity,
            lockSessionData: LockSessionData,
            canBeControlledByBridge: Boolean,
        ): CylinderDto = with(device) {
            with(cylinderEntity) {
                with(lockSessionData) {
                    // isChargingBackend and isAlarmingBackend are always false on this path. The
                    // name is trimmed, so " Front door " becomes "Front door". securityTimeout is
                    // taken from securityTimeoutMs. A missing coupledForMs becomes 10000 and a
                    // missing ledBrightnessLevel becomes 80, so both parcel as plain ints.
                    CylinderDto(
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
                        logsReadAt = device.logsReadAt,
                        sheetPullAnimationAcknowledged = device.sheetPullAnimationAcknowledged,
                        crc = cylinderEntity.crc,
                        lockTime = cylinderEntity.lockTime,
                        lockTimeSyncedAt = cylinderEntity.lockTimeSyncedAt,
                        lockStateTimestamp = lockSessionData.lockStateTimestamp,
                        securityTimeout = cylinderEntity.securityTimeoutMs,
                        movementDetection = cylinderEntity.movementDetection,
                        // Fallbacks when the cylinder entity has no stored value
                        coupledForMs = cylinderEntity.coupledForMs ?: 10000,
                        ledBrightnessLevel = cylinderEntity.ledBrightnessLevel
                            ?: 80,
                        lockStateTimestampBackend = device.lockStateTimestampBackend,
                        isBridgeTwoStepEnabled = device.isBridgeTwoStepEnabled,
                    )
                }
            }
        }
    }

    // Android finds a Parcelable's creator through a static CREATOR field, and @JvmField exposes
    // this as one.
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CylinderDto> = Creator()
    }

    // Reads a parcel written by writeToParcel back into a CylinderDto.
    class Creator : Parcelable.Creator<CylinderDto> {

        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CylinderDto(
                id = LockId.CREATOR.createFromParcel(parcel),
                name = readString()!!,
                isChargingBackend = readInt() != 0,
                isChargingLocal = readBoolOrNullFromInt(),
                isAlarmingBackend = readInt() != 0,
                location = if (readInt() == 0) null else XLLocation.CREATOR.createFromParcel(parcel),
                batteryLevelLocal = readIntOrNullFromInt(),
                batteryLevelBackend = readInt(),
                lockStatusRawBackend = readString(),
                lockStatus = readParcelable<LockStatus>(CylinderDto::class.java.classLoader),
                createdAt = readSerializable() as Instant?,
                disconnectedAt = readSerializable() as Instant?,
                lowBatteryNotifiedAt = readSerializable() as Instant?,
                keyless = readInt() != 0,
                keylessThreshold = readFloat(),
                firmwareVersion = readString(),
                xlUser = LockUser.CREATOR.createFromParcel(this),
                isConnected = readInt() != 0,
                isSyncing = readInt() != 0,
                lastAppSyncAt = readSerializable() as Instant?,
                bleSignalStrengthToBridge = readIntOrNullFromInt(),
                canBeControlledByBridge = readInt() != 0,
                hasQrCode = readInt() != 0,
                logsReadAt = readSerializable() as Instant?,
                sheetPullAnimationAcknowledged = readInt() != 0,
                crc = readIntOrNullFromInt(),
                lockTime = readSerializable() as Instant?,
                lockTimeSyncedAt = readSerializable() as Instant?,
                lockStateTimestamp = readSerializable() as Instant?,
                securityTimeout = readIntOrNullFromInt(),
                movementDetection = readBoolOrNullFromInt(),
                coupledForMs = readInt(),
                ledBrightnessLevel = readInt(),
                lockStateTimestampBackend = readSerializable() as Instant?,
                isBridgeTwoStepEnabled = readInt() != 0,
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the framework fills itself.
         */
        override fun newArray(size: Int): Array<CylinderDto?> = arrayOfNulls(size)
    }
}

// Nullable values are written with a leading presence flag (0 = null, 1 = value follows).
private fun Parcel.writeBoolOrNullAsInt(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * For example, null is written as the single int 0, and 7 is written as 1 followed by 7.
 */
private fun Parcel.writeIntOrNullAsInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * The value's fields are written inline without a type tag, so the reader must know the concrete
 * type in advance, as Creator does for XLLocation.
 */
private fun Parcel.writeParcelableOrNullAsInt(value: Parcelable?, flags: Int) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        value.writeToParcel(this, flags)
    }
}

/**
 * Reads the flag first. A zero returns null without consuming a second int, and otherwise a
 * nonzero second int means true.
 */
private fun Parcel.readBoolOrNullFromInt(): Boolean? =
    if (readInt() == 0) null else readInt() != 0

/**
 * Mirrors writeIntOrNullAsInt: reading 0 returns null, and reading 1,7 returns 7.
 */
private fun Parcel.readIntOrNullFromInt(): Int? =
    if (readInt() == 0) null else readInt()
