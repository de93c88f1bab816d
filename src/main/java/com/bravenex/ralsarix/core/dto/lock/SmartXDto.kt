/*
 * Holds one SmartX lock's state, combining stored backend values with live session values, and
 * carries it between Android components as a Parcelable and through kotlinx serialization.
 * writeToParcel writes every field in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order, so the two must always be changed together. Nullable primitives and enums
 * get a leading 0/1 presence flag, while Instants go through Java serialization. Mapper builds
 * instances from a DeviceEntity, a SmartXDeviceEntity and LockSessionData, and fills absent SmartX
 * settings with defaults.
 */
package com.bravenex.ralsarix.core.dto.lock

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.MonitoringMode
import app.lockconfig.ConfigConstants
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.Instant

@Serializable
data class SmartXDto(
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
    override val hasQrCode: Boolean,
    @Contextual override val logsReadAt: Instant?,
    override val sheetPullAnimationAcknowledged: Boolean,
    @Contextual val firmwareCheckedAt: Instant?,
    @Contextual val lockTime: Instant?,
    @Contextual val lockTimeSyncedAt: Instant?,
    val crc: Int?,
    val preAlarmVolume: Int,
    val soundsVolume: Int,
    val preAlarmDelayMs: Int,
    val alarmEnabled: Boolean,
    val monitoringModeBackend: MonitoringMode,
    val monitoringModeLocal: MonitoringMode?,
    override val isBridgeTwoStepEnabled: Boolean,
) : LockDto {
    /**
     * This type supplies no bridge signal reading, so this getter returns null every time.
     */
    override val bleSignalStrengthToBridge: Int?
        get() = null

    /**
     * Fixed to false for this lock type regardless of isBridgeTwoStepEnabled.
     */
    override val canBeControlledByBridge: Boolean
        get() = false

    /**
     * Zero means the parceled data contains no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order here is the wire format; any field added or moved must be mirrored at the
     * same position in Creator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // LockId writes itself first, and the reader starts by calling LockId.CREATOR on the same
        // parcel position.
        id.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeInt(if (isChargingBackend) 1 else 0)
        // Presence flag pattern: null writes only 0, while false writes 1 then 0. The reader
        // checks the flag before deciding whether a value follows.
        if (isChargingLocal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isChargingLocal) 1 else 0)
        }
        dest.writeInt(if (isAlarmingBackend) 1 else 0)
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
        // writeParcelable records the class name along with the data, so a null lockStatus is
        // handled without a separate flag.
        dest.writeParcelable(lockStatus, flags)
        // writeSerializable accepts null, so nullable Instants need no presence flag here; the
        // reader casts the result back to Instant?.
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
        dest.writeInt(if (hasQrCode) 1 else 0)
        dest.writeSerializable(logsReadAt)
        dest.writeInt(if (sheetPullAnimationAcknowledged) 1 else 0)
        dest.writeSerializable(firmwareCheckedAt)
        dest.writeSerializable(lockTime)
        dest.writeSerializable(lockTimeSyncedAt)
        // crc uses the same 0/1 flag scheme as the other nullable ints, so a stored crc of 0 is
        // still written as 1 followed by 0.
        if (crc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(crc)
        }
        dest.writeInt(preAlarmVolume)
        dest.writeInt(soundsVolume)
        dest.writeInt(preAlarmDelayMs)
        dest.writeInt(if (alarmEnabled) 1 else 0)
        // Enums are sent by constant name. The reader uses valueOf, which throws
        // IllegalArgumentException if that name is not a constant of MonitoringMode.
        dest.writeString(monitoringModeBackend.name)
        if (monitoringModeLocal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(monitoringModeLocal.name)
        }
        // This is the last field in the format; new fields appended here must also be read after
        // isTwoStep.
        dest.writeInt(if (isBridgeTwoStepEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartXDto> = Creator()
    }

    /**
     * Each read mirrors one write in writeToParcel, in the same order; reading one int too many or
     * too few shifts every later field.
     */
    class Creator : Parcelable.Creator<SmartXDto> {
        /**
         * Builds a SmartXDto by consuming the parcel sequentially, then passes every value to the
         * constructor by name.
         */
        override fun createFromParcel(parcel: Parcel): SmartXDto {
            val id = LockId.CREATOR.createFromParcel(parcel)
            // name is written from a non-null String, so a null here means the parcel is
            // misaligned, and the !! fails fast.
            val name = parcel.readString()!!
            val isChargingBackend = parcel.readInt() != 0
            // The flag is read first; the value int is only consumed when the flag is nonzero,
            // which matches a writer that omits the value for null.
            val isChargingLocal = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isAlarmingBackend = parcel.readInt() != 0
            val location = if (parcel.readInt() == 0) null else XLLocation.CREATOR.createFromParcel(parcel)
            val batteryLevelLocal = if (parcel.readInt() == 0) null else parcel.readInt()
            val batteryLevelBackend = parcel.readInt()
            val lockStatusRawBackend = parcel.readString()
            // This class's classloader is passed so that LockStatus can be resolved when the
            // parcel was created in another component.
            val lockStatus = parcel.readParcelable<LockStatus>(SmartXDto::class.java.classLoader)
            val createdAt = parcel.readSerializable() as Instant?
            val disconnectedAt = parcel.readSerializable() as Instant?
            val lowBatteryNotifiedAt = parcel.readSerializable() as Instant?
            val keyless = parcel.readInt() != 0
            // Read as a float because it was written with writeFloat, not writeInt.
            val keylessThreshold = parcel.readFloat()
            val firmwareVersion = parcel.readString()
            val xlUser = LockUser.CREATOR.createFromParcel(parcel)
            val isConnected = parcel.readInt() != 0
            val isSyncing = parcel.readInt() != 0
            val lastAppSyncAt = parcel.readSerializable() as Instant?
            val hasQrCode = parcel.readInt() != 0
            val logsReadAt = parcel.readSerializable() as Instant?
            val sheetPullAnimationAcknowledged = parcel.readInt() != 0
            val firmwareCheckedAt = parcel.readSerializable() as Instant?
            val lockTime = parcel.readSerializable() as Instant?
            val lockTimeSyncedAt = parcel.readSerializable() as Instant?
            val crc: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val preAlarmVolume = parcel.readInt()
            val soundsVolume = parcel.readInt()
            val preAlarmDelayMs = parcel.readInt()
            val alarmEnabled = parcel.readInt() != 0
            // monitoringModeBackend is non-null on the write side, so its name string is always
            // present here.
            val monitoringModeBackend = MonitoringMode.valueOf(parcel.readString()!!)
            val monitoringModeLocal =
                if (parcel.readInt() == 0) null else MonitoringMode.valueOf(parcel.readString()!!)
            // This local reads the isBridgeTwoStepEnabled value and is passed under that name
            // below.
            val isTwoStep = parcel.readInt() != 0
            return SmartXDto(
                id = id,
                name = name,
                isChargingBackend = isChargingBackend,
                isChargingLocal = isChargingLocal,
                isAlarmingBackend = isAlarmingBackend,
                location = location,
                batteryLevelLocal = batteryLevelLocal,
                batteryLevelBackend = batteryLevelBackend,
                lockStatusRawBackend = lockStatusRawBackend,
                lockStatus = lockStatus,
                createdAt = createdAt,
                disconnectedAt = disconnectedAt,
                lowBatteryNotifiedAt = lowBatteryNotifiedAt,
                keyless = keyless,
                keylessThreshold = keylessThreshold,
                firmwareVersion = firmwareVersion,
                xlUser = xlUser,
                isConnected = isConnected,
                isSyncing = isSyncing,
                lastAppSyncAt = lastAppSyncAt,
                hasQrCode = hasQrCode,
                logsReadAt = logsReadAt,
                sheetPullAnimationAcknowledged = sheetPullAnimationAcknowledged,
                firmwareCheckedAt = firmwareCheckedAt,
                lockTime = lockTime,
                lockTimeSyncedAt = lockTimeSyncedAt,
                crc = crc,
                preAlarmVolume = preAlarmVolume,
                soundsVolume = soundsVolume,
                preAlarmDelayMs = preAlarmDelayMs,
                alarmEnabled = alarmEnabled,
                monitoringModeBackend = monitoringModeBackend,
                monitoringModeLocal = monitoringModeLocal,
                isBridgeTwoStepEnabled = isTwoStep
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<SmartXDto?> = arrayOfNulls(size)
    }

    /**
     * Mapping from persistence and session data lives here rather than in the constructor, so the
     * DTO has no dependency on how it is sourced.
     */
    object Mapper {
        // Combines the stored device rows with the live session state; missing SmartX settings fall back to defaults.
        fun fromDbAndLocal(
            device: DeviceEntity,
            smartx: SmartXDeviceEntity,
            lockSessionData: LockSessionData
        ): SmartXDto {
            // The local fields (charging, battery, lock status, connection, syncing, monitoring
            // mode) come from lockSessionData, and everything else comes from the two entities.
            // name is trimmed, so "  Bike " becomes "Bike". Null volumes and delay fall back to
            // ConfigConstants values, and a null alarmEnabled becomes true.
            return SmartXDto(
                id = device.id,
                name = device.name.trim(),
                isChargingBackend = device.isChargingBackend,
                isChargingLocal = lockSessionData.isCharging,
                isAlarmingBackend = device.isAlarmingBackend,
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
                hasQrCode = device.hasQrCode,
                logsReadAt = device.logsReadAt,
                sheetPullAnimationAcknowledged = device.sheetPullAnimationAcknowledged,
                firmwareCheckedAt = device.firmwareCheckedAt,
                lockTime = smartx.lockTime,
                lockTimeSyncedAt = smartx.lockTimeSyncedAt,
                crc = smartx.crc,
                preAlarmVolume = smartx.preAlarmVolume ?: ConfigConstants.defaultLevel,
                soundsVolume = smartx.soundVolume ?: ConfigConstants.defaultLevel,
                preAlarmDelayMs = smartx.preAlarmDelayMs ?: ConfigConstants.defaultDelayMs,
                alarmEnabled = smartx.alarmEnabled ?: true,
                monitoringModeBackend = smartx.monitoringModeBackend,
                monitoringModeLocal = lockSessionData.monitoringMode,
                isBridgeTwoStepEnabled = device.isBridgeTwoStepEnabled,
            )
        }
    }
}
