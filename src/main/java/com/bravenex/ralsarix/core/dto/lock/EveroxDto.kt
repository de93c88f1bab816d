/*
 * Carries one lock's combined state as a single value that is both kotlinx-serializable and
 * hand-written Parcelable. Mapper.fromDbAndLocal builds it from the persisted device row, the
 * Everox-specific row and live session data. writeToParcel and Creator.createFromParcel form a
 * pair that must stay in lockstep: every field is written and read in the same order and with the
 * same null-flag convention. A few LockDto members are fixed getters, so they are neither
 * parcelled nor serialized.
 */
package com.bravenex.ralsarix.core.dto.lock

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.EveroxDeviceEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlock.dto.LockStatus
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.Instant

@Serializable
data class EveroxDto(
    override val id: LockId ,
    override val name: String ,
    override val isAlarmingBackend: Boolean ,
    override val location: XLLocation? ,
    override val batteryLevelLocal: Int? ,
    override val batteryLevelBackend: Int ,
    override val lockStatusRawBackend: String? ,
    override val lockStatus: LockStatus? ,
    @Contextual override val createdAt: Instant? ,
    @Contextual override val disconnectedAt: Instant? ,
    @Contextual override val lowBatteryNotifiedAt: Instant? ,
    override val keyless: Boolean ,
    override val keylessThreshold: Float ,
    override val firmwareVersion: String? ,
    override val xlUser: LockUser ,
    override val isConnected: Boolean ,
    override val isSyncing: Boolean ,
    @Contextual override val lastAppSyncAt: Instant? ,
    override val hasQrCode: Boolean ,
    @Contextual override val logsReadAt: Instant? ,
    override val sheetPullAnimationAcknowledged: Boolean ,
    @Contextual val lastLogReadTime: Instant? ,
    @Contextual val firmwareCheckedAt: Instant? ,
    @Contextual val lockTime: Instant? ,
    @Contextual val lockTimeSyncedAt: Instant? ,
    val crc: Int? ,
    override val isBridgeTwoStepEnabled: Boolean ,
) : LockDto , Parcelable {

    /**
     * These getter-only overrides have no backing fields, so kotlinx serialization and the parcel
     * code both skip them. Every instance therefore reports no local charging, no backend
     * charging, no bridge control and no bridge signal strength.
     */
    override val isChargingLocal: Boolean?
        get() = null
    override val isChargingBackend: Boolean
        get() = false
    override val canBeControlledByBridge: Boolean
        get() = false
    override val bleSignalStrengthToBridge: Int?
        get() = null

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format read back by Creator.createFromParcel. A field added,
     * removed or reordered on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel , flags: Int) {
        with(dest) {
            // id is written with no presence flag because it is non-null, so the reader calls
            // LockId.CREATOR directly.
            id.writeToParcel(this , flags)
            writeString(name)
            // Booleans are written as 1 or 0. The reader treats any nonzero int as true.
            writeInt(if (isAlarmingBackend) 1 else 0)

            // A nullable nested object is preceded by a presence int. A null location writes only
            // 0, and the reader then skips XLLocation.CREATOR.
            if (location != null) {
                writeInt(1)
                location.writeToParcel(dest, flags)
            } else {
                writeInt(0)
            }

            // A nullable Int uses the same flag pattern. For example, 42 writes 1 then 42, while
            // null writes only 0, because a bare int cannot represent null.
            if (batteryLevelLocal != null) {
                writeInt(1)
                writeInt(batteryLevelLocal)
            } else {
                writeInt(0)
            }

            writeInt(batteryLevelBackend)
            // writeString accepts null on its own and readString returns it, so strings need no
            // separate flag.
            writeString(lockStatusRawBackend)
            // writeParcelable stores the class name with the content and accepts null, which is
            // why the reader must pass a class loader.
            writeParcelable(lockStatus, flags)

            // Each nullable Instant goes through writeSerializable, which accepts null. Instant
            // implements java.io.Serializable.
            writeSerializable(createdAt)
            writeSerializable(disconnectedAt)
            writeSerializable(lowBatteryNotifiedAt)

            writeInt(if (keyless) 1 else 0)
            writeFloat(keylessThreshold)
            writeString(firmwareVersion)

            // xlUser is non-null and is read back with LockUser.CREATOR, again with no flag.
            xlUser.writeToParcel(dest , flags)

            writeInt(if (isConnected) 1 else 0)
            writeInt(if (isSyncing) 1 else 0)
            writeSerializable(lastAppSyncAt)
            writeInt(if (hasQrCode) 1 else 0)
            writeSerializable(logsReadAt)
            writeInt(if (sheetPullAnimationAcknowledged) 1 else 0)
            writeSerializable(lastLogReadTime)

            writeSerializable(firmwareCheckedAt)
            writeSerializable(lockTime)
            writeSerializable(lockTimeSyncedAt)
            // crc follows the presence-flag pattern so that a missing value reads back as null
            // rather than 0.
            if (crc != null) {
                writeInt(1)
                writeInt(crc)
            } else {
                writeInt(0)
            }
            writeInt(if (isBridgeTwoStepEnabled) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EveroxDto> = Creator()
    }

    /**
     * Rebuilds an EveroxDto by reading fields in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<EveroxDto> {

        override fun createFromParcel(parcel: Parcel): EveroxDto {
            val id = LockId.CREATOR.createFromParcel(parcel)
            // name was written from a non-null value. The !! throws if the string reads back as
            // null, for instance when the read position is misaligned.
            val name = parcel.readString()!!
            val isAlarmingBackend = parcel.readInt() != 0
            val hasLocation = parcel.readInt() != 0
            val location = if (hasLocation) {
                XLLocation.CREATOR.createFromParcel(parcel)
            } else null
            val hasBatteryLevelLocal = parcel.readInt() != 0
            val batteryLevelLocal = if (hasBatteryLevelLocal) parcel.readInt() else null
            val batteryLevelBackend = parcel.readInt()
            val lockStatusRawBackend = parcel.readString()
            // EveroxDto's class loader is used to resolve the LockStatus class named in the
            // parcel.
            val lockStatus = parcel.readParcelable<LockStatus?>(EveroxDto::class.java.classLoader)

            // A null written by writeSerializable casts cleanly to Instant?. Any other type here
            // would throw ClassCastException.
            val createdAt = parcel.readSerializable() as Instant?
            val disconnectedAt = parcel.readSerializable() as Instant?
            val lowBatteryNotifiedAt = parcel.readSerializable() as Instant?
            val keyless = parcel.readInt()!= 0
            val keylessThreshold = parcel.readFloat()
            val firmwareVersion = parcel.readString()
            val xlUser = LockUser.CREATOR.createFromParcel(parcel)
            val isConnected = parcel.readInt() != 0
            val isSyncing = parcel.readInt() != 0
            val lastAppSyncAt = parcel.readSerializable() as Instant?
            val hasQrCode = parcel.readInt() != 0
            val logsReadAt = parcel.readSerializable() as Instant?
            val animationAcknowledged = parcel.readInt() != 0
            val lastLogReadTime = parcel.readSerializable() as Instant?
            val firmwareCheckedAt = parcel.readSerializable() as Instant?

            val lockTime = parcel.readSerializable() as Instant?
            val lockTimeSyncedAt = parcel.readSerializable() as Instant?
            val hasCrc = parcel.readInt() != 0
            // crc is read only when the preceding flag was nonzero, mirroring the writer.
            val crc = if (hasCrc) parcel.readInt() else null
            val isBridgeTwoStepEnabled = parcel.readInt() != 0

            return EveroxDto(
                id = id,
                name = name,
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
                sheetPullAnimationAcknowledged = animationAcknowledged,
                lastLogReadTime = lastLogReadTime,
                firmwareCheckedAt = firmwareCheckedAt,
                lockTime = lockTime,
                lockTimeSyncedAt = lockTimeSyncedAt,
                crc = crc,
                isBridgeTwoStepEnabled = isBridgeTwoStepEnabled,
            )
        }

        /**
         * Lets the framework allocate typed arrays. Entries start as null until filled.
         */
        override fun newArray(size: Int): Array<EveroxDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds DTOs by merging stored entities with live session state.
     */
    object Mapper {
        /**
         * batteryLevelLocal, lockStatus, isConnected and isSyncing come from sessionData.
         * lockTime, lockTimeSyncedAt and crc come from everox, and everything else comes from
         * device. The name is trimmed, and lastLogReadTime is filled from device.logsReadAt, the
         * same source as logsReadAt.
         */
        fun fromDbAndLocal(
            device: DeviceEntity ,
            everox: EveroxDeviceEntity ,
            sessionData: LockSessionData ,
        ): EveroxDto = EveroxDto(
            id = device.id,
            name = device.name.trim().toString(),
            isAlarmingBackend = device.isAlarmingBackend,
            location = device.location,
            batteryLevelLocal = sessionData.batteryLevel,
            batteryLevelBackend = device.batteryLevel,
            lockStatusRawBackend = device.lockStatusRawBackend,
            lockStatus = sessionData.lockStatus,
            createdAt = device.createdAt,
            disconnectedAt = device.disconnectedAt,
            lowBatteryNotifiedAt = device.lowBatteryNotifiedAt,
            keyless = device.keyless,
            keylessThreshold = device.keylessThreshold,
            firmwareVersion = device.firmwareVersion,
            xlUser = device.xlUser,
            isConnected = sessionData.isConnected,
            isSyncing = sessionData.isSyncing,
            lastAppSyncAt = device.lastAppSyncAt,
            hasQrCode = device.hasQrCode,
            logsReadAt = device.logsReadAt,
            sheetPullAnimationAcknowledged = device.sheetPullAnimationAcknowledged,
            lastLogReadTime = device.logsReadAt,
            firmwareCheckedAt = device.firmwareCheckedAt,
            lockTime = everox.lockTime,
            lockTimeSyncedAt = everox.lockTimeSyncedAt,
            crc = everox.crc,
            isBridgeTwoStepEnabled = device.isBridgeTwoStepEnabled,
        )
    }
}
