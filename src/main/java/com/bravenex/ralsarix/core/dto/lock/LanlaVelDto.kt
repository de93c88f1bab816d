/*
 * Combines a lock's stored device row, its lock-specific settings row and live session data into
 * one immutable snapshot that can be serialized with kotlinx.serialization or passed between
 * Android components as a Parcelable. Mapper.fromDbAndLocal is the shown way to build it.
 * writeToParcel and Creator.createFromParcel form a pair that must walk the same field sequence: a
 * field added, removed or reordered in one must change identically in the other. Three LockDto
 * members are fixed getters rather than stored fields, so they never enter either the parcel or
 * the constructor.
 */
package com.bravenex.ralsarix.core.dto.lock

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import app.lockconfig.ConfigConstants
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LanlaVelDto(
    override val id: LockId,
    override val name: String,
    override val location: XLLocation?,
    override val batteryLevelLocal: Int?,
    override val batteryLevelBackend: Int,
    override val lockStatusRawBackend: String?,
    override val lockStatus: LockStatus?,
    @Contextual
    override val createdAt: Instant?,
    @Contextual
    override val disconnectedAt: Instant?,
    @Contextual
    override val lowBatteryNotifiedAt: Instant?,
    override val keyless: Boolean,
    override val keylessThreshold: Float,
    override val firmwareVersion: String?,
    override val xlUser: LockUser,
    override val isConnected: Boolean,
    override val isSyncing: Boolean,
    @Contextual
    override val lastAppSyncAt: Instant?,
    override val bleSignalStrengthToBridge: Int?,
    override val canBeControlledByBridge: Boolean,
    override val hasQrCode: Boolean,
    @Contextual
    override val logsReadAt: Instant?,
    override val sheetPullAnimationAcknowledged: Boolean,
    @Contextual
    val lockTime: Instant?,
    @Contextual
    val lockTimeSyncedAt: Instant?,
    val acousticSignal: KeypadAcousticSignal,
    val displayLightTime: Int,
    val crc: Int?,
    override val isBridgeTwoStepEnabled: Boolean
) : LockDto {

    /**
     * This is a constant getter with no backing field, so it is neither parcelled nor serialized,
     * and it reads false for every instance.
     */
    override val isAlarmingBackend: Boolean
        get() = false

    /**
     * Like isAlarmingBackend, this is a fixed value with no backing field.
     */
    override val isChargingBackend: Boolean
        get() = false

    /**
     * This is constant null rather than a stored value, so no instance can carry a local charging
     * state.
     */
    override val isChargingLocal: Boolean?
        get() = null

    /**
     * The mapper draws battery, lock status, connection, sync and bridge signal values from the
     * session data. Clock, signal, display and crc settings come from the LanlaVelEntity, and
     * everything else comes from the DeviceEntity.
     */
    internal object Mapper {
        /**
         * The name is trimmed, so "  Door " becomes "Door". A null acousticSignal or
         * displayLightTime in the entity falls back to the ConfigConstants defaults, which keeps
         * both DTO fields non-null.
         */
        fun fromDbAndLocal(
            device: DeviceEntity,
            lanlaVel: LanlaVelEntity,
            lockSessionData: LockSessionData,
            canBeControlledByBridge: Boolean
        ) = LanlaVelDto(
            id = device.id,
            name = device.name.trim(),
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
            lockTime = lanlaVel.lockTime,
            lockTimeSyncedAt = lanlaVel.lockTimeSyncedAt,
            acousticSignal = lanlaVel.acousticSignal
                ?: ConfigConstants.defaultState,
            displayLightTime = lanlaVel.displayLightTime
                ?: ConfigConstants.defaultStep,
            crc = lanlaVel.crc,
            isBridgeTwoStepEnabled = device.isBridgeTwoStepEnabled
        )
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int and the nullable location is preceded by a presence marker. For example,
     * batteryLevelLocal = null writes a single 0, while 57 writes 1 and then 57. Every Boolean is
     * written as an Int, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeString(name)
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        }
        if (batteryLevelLocal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(batteryLevelLocal)
        }
        dest.writeInt(batteryLevelBackend)
        dest.writeString(lockStatusRawBackend)
        // writeParcelable records the null case itself, so lockStatus needs no separate marker.
        dest.writeParcelable(lockStatus, flags)
        // Each Instant goes through Java serialization, which also carries null, so there is no
        // marker here either.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(disconnectedAt)
        dest.writeSerializable(lowBatteryNotifiedAt)
        dest.writeInt(if (keyless) 1 else 0)
        dest.writeFloat(keylessThreshold)
        dest.writeString(firmwareVersion)
        xlUser.writeToParcel(dest, flags)
        dest.writeInt(if (isConnected) 1 else 0)
        dest.writeInt(if (isSyncing) 1 else 0)
        dest.writeSerializable(lastAppSyncAt)
        if (bleSignalStrengthToBridge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bleSignalStrengthToBridge)
        }
        dest.writeInt(if (canBeControlledByBridge) 1 else 0)
        dest.writeInt(if (hasQrCode) 1 else 0)
        dest.writeSerializable(logsReadAt)
        dest.writeInt(if (sheetPullAnimationAcknowledged) 1 else 0)
        dest.writeSerializable(lockTime)
        dest.writeSerializable(lockTimeSyncedAt)
        // The enum travels by constant name, and Creator rebuilds it with valueOf, which throws if
        // the name is not a constant of KeypadAcousticSignal.
        dest.writeString(acousticSignal.name)
        dest.writeInt(displayLightTime)
        // crc uses the same 0/1 marker scheme as the other nullable Ints.
        if (crc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(crc)
        }
        // This is the final value written, and Creator must read exactly as many values in the
        // same order.
        dest.writeInt(if (isBridgeTwoStepEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanlaVelDto> = Creator()
    }

    // Reads the fields in the same order as writeToParcel writes them.
    class Creator : Parcelable.Creator<LanlaVelDto> {
        /**
         * For each marked optional, the reader first reads the marker; a 0 yields null, and
         * anything else reads the next Int as the value. The !! on the name fails if a null string
         * was read, and the Instant casts accept null.
         */
        override fun createFromParcel(parcel: Parcel): LanlaVelDto {
            return LanlaVelDto(
                LockId.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else XLLocation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable(LanlaVelDto::class.java.classLoader),
                parcel.readSerializable() as Instant?,
                parcel.readSerializable() as Instant?,
                parcel.readSerializable() as Instant?,
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readString(),
                LockUser.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Instant?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as Instant?,
                parcel.readInt() != 0,
                parcel.readSerializable() as Instant?,
                parcel.readSerializable() as Instant?,
                KeypadAcousticSignal.valueOf(parcel.readString()!!),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * This fills an array of the requested size with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<LanlaVelDto?> {
            return arrayOfNulls(size)
        }
    }
}
