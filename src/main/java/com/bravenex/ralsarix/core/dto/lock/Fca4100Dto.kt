/*
 * Holds the full state of one lock of this model as a single value. Mapper builds it from the
 * stored device row, the model-specific row and the live session data. The class is
 * kotlinx-serializable and also Android-Parcelable. The Parcelable path works by position:
 * writeToParcel and CREATOR.createFromParcel must read and write the same fields in the same
 * order. Each nullable primitive or object is written as a 1/0 presence int, followed by the value
 * only when that int is 1.
 */
package com.bravenex.ralsarix.core.dto.lock

import android.os.Parcel
import android.os.Parcelable
import app.lockconfig.ConfigConstants
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.SpecificFlag
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.Instant

/**
 * The Instant fields are marked Contextual, so serializing needs an Instant serializer registered
 * in the SerializersModule that is used.
 */
@Serializable
data class Fca4100Dto(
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
    val crc: Int?,
    val drivingSpeed: DrivingSpeed,
    val magnetInstalled: Boolean,
    override val isBridgeTwoStepEnabled: Boolean,
) : LockDto {

    /**
     * This is true only for the TravelFromTiltPosition setting. Mapper substitutes
     * ConfigConstants.defaultDriveway when the stored value is null, so in that case the result
     * depends on that default.
     */
    val canTravelFromTiltedPosition: Boolean
        get() = drivewayConfiguration == DrivewayConfiguration.TravelFromTiltPosition

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents() = 0

    /**
     * Booleans are written as ints, 1 for true and 0 for false. The write order is a fixed
     * contract with createFromParcel. Inserting, removing or reordering a line here without the
     * same change there shifts every later read onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        id.writeToParcel(dest, flags)
        writeString(name)
        writeInt(if (isChargingBackend) 1 else 0)
        // For example, null writes a single 0, true writes 1 then 1, and false writes 1 then 0.
        // The reader uses the first int to decide whether to read a second.
        isChargingLocal?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        writeInt(if (isAlarmingBackend) 1 else 0)
        // The location's own fields follow only after the 1 flag, and XLLocation.CREATOR reads
        // them back.
        location?.let { writeInt(1); it.writeToParcel(dest, flags) } ?: writeInt(0)
        batteryLevelLocal?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeInt(batteryLevelBackend)
        writeString(lockStatusRawBackend)
        // writeParcelable handles a null lockStatus itself, so no presence flag is added. The
        // reader keeps the result nullable.
        writeParcelable(lockStatus, flags)
        // Instant is java.io.Serializable, so timestamps go through Java serialization. A null is
        // written as null and cast back as Instant?.
        writeSerializable(createdAt)
        writeSerializable(disconnectedAt)
        writeSerializable(lowBatteryNotifiedAt)
        writeInt(if (keyless) 1 else 0)
        writeFloat(keylessThreshold)
        writeString(firmwareVersion)
        // xlUser is non-null and is written without a flag. The reader calls LockUser.CREATOR
        // directly at this position.
        xlUser.writeToParcel(dest, flags)
        writeInt(if (isConnected) 1 else 0)
        writeInt(if (isSyncing) 1 else 0)
        writeSerializable(lastAppSyncAt)
        bleSignalStrengthToBridge?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeInt(if (canBeControlledByBridge) 1 else 0)
        writeInt(if (hasQrCode) 1 else 0)
        writeSerializable(logsReadAt)
        writeInt(if (sheetPullAnimationAcknowledged) 1 else 0)
        writeSerializable(lockTime)
        writeSerializable(lockTimeSyncedAt)
        // This value is non-null, and the reader asserts this with !!. It must stay written
        // unconditionally.
        writeParcelable(drivewayConfiguration, flags)
        writeString(aliasName)
        // This uses the same presence-flag pattern as batteryLevelLocal, so a crc of 0 stays
        // distinct from a missing crc.
        crc?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeParcelable(drivingSpeed, flags)
        writeInt(if (magnetInstalled) 1 else 0)
        // This is the last field in the stream. A new field should be appended here and read last
        // in createFromParcel.
        writeInt(if (isBridgeTwoStepEnabled) 1 else 0)
    }

    /**
     * The comparison with true turns a null fusedLockStatus or null specificFlags into false
     * rather than an exception.
     */
    val isAlarmActivated: Boolean get() =
        this.fusedLockStatus?.specificFlags?.hasFlag(SpecificFlag.AlarmActivated) == true

    // A shackle state value of 1 marks the lock as tilted
    val isTilted: Boolean get() =
        this.fusedLockStatus?.shackleStateCounter == 1.toByte()

    companion object {
        // JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
        // up by that name.
        @JvmField
        val CREATOR: Parcelable.Creator<Fca4100Dto> = object : Parcelable.Creator<Fca4100Dto> {
            // The arguments are positional and must follow the constructor's parameter order and
            // writeToParcel's order together. Each "if (readInt() != 0)" consumes the presence
            // flag before the optional value. readString()!! for name throws if the parcel holds
            // null at that slot.
            override fun createFromParcel(parcel: Parcel) = with(parcel) { Fca4100Dto(
                LockId.CREATOR.createFromParcel(parcel),
                readString()!!,
                readInt() != 0,
                if (readInt() != 0) readInt() != 0 else null,
                readInt() != 0,
                if (readInt() != 0) XLLocation.CREATOR.createFromParcel(parcel) else null,
                if (readInt() != 0) readInt() else null,
                readInt(),
                readString(),
                readParcelable(Fca4100Dto::class.java.classLoader),
                readSerializable() as Instant?,
                readSerializable() as Instant?,
                readSerializable() as Instant?,
                readInt() != 0,
                readFloat(),
                readString(),
                LockUser.CREATOR.createFromParcel(parcel),
                readInt() != 0,
                readInt() != 0,
                readSerializable() as Instant?,
                if (readInt() != 0) readInt() else null,
                readInt() != 0,
                readInt() != 0,
                readSerializable() as Instant?,
                readInt() != 0,
                readSerializable() as Instant?,
                readSerializable() as Instant?,
                readParcelable(Fca4100Dto::class.java.classLoader)!!,
                readString(),
                if (readInt() != 0) readInt() else null,
                readParcelable(Fca4100Dto::class.java.classLoader)!!,
                readInt() != 0,
                readInt() != 0,
            ) }

            // Returns an array of nulls of the requested length, which the parcel machinery fills.
            override fun newArray(size: Int): Array<Fca4100Dto?> = arrayOfNulls(size)
        }
    }

    /**
     * Mapper merges three sources. Persisted, backend-origin fields come from DeviceEntity, model
     * settings from Fca4100DeviceEntity, and connection, charging, battery and status come from
     * LockSessionData.
     */
    object Mapper {
        /**
         * isChargingBackend and isAlarmingBackend are always false here, and the name is trimmed.
         * Null model settings fall back to ConfigConstants defaults, and magnetInstalled falls
         * back to false. For example, a row with drivingSpeed null and magnetInstalled null yields
         * ConfigConstants.defaultSpeed and false.
         */
        fun fromDbAndLocal(
            device: DeviceEntity,
            fca4100DeviceEntity: Fca4100DeviceEntity,
            lockSessionData: LockSessionData,
            canBeControlledByBridge: Boolean,
        ) = Fca4100Dto(
            id = device.id,
            name = device.name.trim(),
            isChargingBackend = false,
            isChargingLocal = lockSessionData.isCharging,
            isAlarmingBackend = false,
            location = device.location,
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
            hasQrCode = device.hasQrCode,
            lockTimeSyncedAt = fca4100DeviceEntity.lockTimeSyncedAt,
            lockTime = fca4100DeviceEntity.lockTime,
            drivewayConfiguration = fca4100DeviceEntity.drivewayConfiguration ?: ConfigConstants.defaultDriveway,
            aliasName = fca4100DeviceEntity.aliasName,
            crc = fca4100DeviceEntity.crc,
            drivingSpeed = fca4100DeviceEntity.drivingSpeed ?: ConfigConstants.defaultSpeed,
            bleSignalStrengthToBridge = lockSessionData.bridgeBluetoothSignalStrength,
            magnetInstalled = fca4100DeviceEntity.magnetInstalled ?: false,
            canBeControlledByBridge = canBeControlledByBridge,
            batteryLevelLocal = lockSessionData.batteryLevel,
            logsReadAt = device.logsReadAt,
            sheetPullAnimationAcknowledged = device.sheetPullAnimationAcknowledged,
            isBridgeTwoStepEnabled = device.isBridgeTwoStepEnabled,
        )
    }
}
