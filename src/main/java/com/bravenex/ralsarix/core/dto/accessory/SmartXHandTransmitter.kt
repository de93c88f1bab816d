/*
 * Models one hand transmitter accessory tied to a lock as an immutable value that can be built
 * from database rows and passed through an Android Parcel. The nested Mapper combines a generic
 * accessory row, a transmitter-specific row and a lock link row into one instance. writeToParcel
 * and Creator.createFromParcel handle the fields in the same fixed order, so each must change
 * together with the other. equals and hashCode compare the byte arrays by content, and toString
 * prints only the sizes of the key and secret hash arrays.
 */
package com.bravenex.ralsarix.core.dto.accessory

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity
import com.bravenex.xlockprotocol.dto.XLUserLevel

import java.time.Instant

/**
 * The hand-written equals, hashCode and toString replace the generated data class versions; the
 * generated ones would compare and hash the two ByteArray fields by reference and print their
 * contents.
 */
data class SmartXHandTransmitter(
    override val id: AccessoryId,
    override val serial: String,
    override val lockId: LockId,
    override val userIdCommunication: Byte,
    override val deviceUserIdOnAccessory: Byte,
    override val deviceUserIdOnLock: Byte,
    override val name: String,
    override val aesKeyCommunication: ByteArray,
    override val secretHashCommunication: ByteArray,
    override val battery: Int? = null,
    override val lowBatteryLimit: Int? = null,
    override val firmware: String? = null,
    override val firmwareCheckedAt: Instant? = null,
    override val lastUpdated: Instant? = null,
    override val hasFirmwareUpdate: Boolean = false,
    override val isConnected: Boolean,
    override val crc: Int?,
    override val hasQrCode: Boolean,
    override val userLevel: XLUserLevel,
    val mode: Int? = null,
    val runtimeMinutes: Int? = null,
) : Accessory {

    /**
     * Returning 0 tells the Parcelable framework that the parcel holds no file descriptors or
     * other special objects.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the read order in Creator.createFromParcel, since a Parcel has no
     * field names. Inserting, removing or reordering a write without the same change in the reader
     * shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The id and lockId wrappers write themselves through their own writeToParcel, and the
            // reader restores them through their CREATOR objects in the same positions.
            id.writeToParcel(this, flags)
            writeString(serial)
            lockId.writeToParcel(this, flags)
            writeByte(userIdCommunication)
            writeByte(deviceUserIdOnAccessory)
            writeByte(deviceUserIdOnLock)
            writeString(name)
            // writeByteArray stores the array length before the bytes, which lets createByteArray
            // rebuild an array of the same size.
            writeByteArray(aesKeyCommunication)
            writeByteArray(secretHashCommunication)
            // Nullable ints are written as a presence flag followed by the value
            if (battery == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(battery)
            }
            // For example, a battery of 85 was written as the two ints 1 and 85, while a null
            // lowBatteryLimit writes the single int 0. The reader consumes the second int only
            // when the flag is nonzero.
            if (lowBatteryLimit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(lowBatteryLimit)
            }
            writeString(firmware)
            // Instant is Serializable, so both timestamps travel through writeSerializable, which
            // also accepts null; the reader casts each one back to Instant?.
            writeSerializable(firmwareCheckedAt)
            writeSerializable(lastUpdated)
            // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (hasFirmwareUpdate) 1 else 0)
            writeInt(if (isConnected) 1 else 0)
            if (crc == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(crc)
            }
            writeInt(if (hasQrCode) 1 else 0)
            // writeParcelable records the object's class along with its data, so the reader has to
            // supply a class loader to rebuild XLUserLevel.
            writeParcelable(userLevel, flags)
            // mode and runtimeMinutes are the last two entries and use the same flag-then-value
            // layout as battery.
            if (mode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(mode)
            }
            if (runtimeMinutes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(runtimeMinutes)
            }
        }
    }

    /**
     * Each field is compared in turn and the first difference returns false. The two key arrays
     * use contentEquals, so two instances holding equal bytes in distinct array objects are still
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartXHandTransmitter) return false

        if (id != other.id) return false
        if (serial != other.serial) return false
        if (lockId != other.lockId) return false
        if (userIdCommunication != other.userIdCommunication) return false
        if (deviceUserIdOnAccessory != other.deviceUserIdOnAccessory) return false
        if (deviceUserIdOnLock != other.deviceUserIdOnLock) return false
        if (name != other.name) return false
        if (!aesKeyCommunication.contentEquals(other.aesKeyCommunication)) return false
        if (!secretHashCommunication.contentEquals(other.secretHashCommunication)) return false
        if (battery != other.battery) return false
        if (lowBatteryLimit != other.lowBatteryLimit) return false
        if (firmware != other.firmware) return false
        if (firmwareCheckedAt != other.firmwareCheckedAt) return false
        if (lastUpdated != other.lastUpdated) return false
        if (hasFirmwareUpdate != other.hasFirmwareUpdate) return false
        if (isConnected != other.isConnected) return false
        if (crc != other.crc) return false
        if (hasQrCode != other.hasQrCode) return false
        if (userLevel != other.userLevel) return false
        if (mode != other.mode) return false
        if (runtimeMinutes != other.runtimeMinutes) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields that equals checks. The arrays go
     * through contentHashCode to stay consistent with contentEquals, and each null contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + serial.hashCode()
        result = 31 * result + lockId.hashCode()
        result = 31 * result + userIdCommunication.hashCode()
        result = 31 * result + deviceUserIdOnAccessory.hashCode()
        result = 31 * result + deviceUserIdOnLock.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + aesKeyCommunication.contentHashCode()
        result = 31 * result + secretHashCommunication.contentHashCode()
        // A nullable Int adds its own value, so null and 0 give the same contribution here; equals
        // still tells them apart.
        result = 31 * result + (battery ?: 0)
        result = 31 * result + (lowBatteryLimit ?: 0)
        result = 31 * result + (firmware?.hashCode() ?: 0)
        result = 31 * result + (firmwareCheckedAt?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + hasFirmwareUpdate.hashCode()
        result = 31 * result + isConnected.hashCode()
        result = 31 * result + (crc ?: 0)
        result = 31 * result + hasQrCode.hashCode()
        result = 31 * result + userLevel.hashCode()
        result = 31 * result + (mode ?: 0)
        result = 31 * result + (runtimeMinutes ?: 0)
        return result
    }

    /**
     * Only the lengths of aesKeyCommunication and secretHashCommunication are printed; a 3-byte
     * array, for example, shows as [3 bytes].
     */
    override fun toString(): String {
        return "SmartXHandTransmitter(" +
                "id=$id, " +
                "serial=$serial, " +
                "lockId=$lockId, " +
                "userIdCommunication=$userIdCommunication, " +
                "deviceUserIdOnAccessory=$deviceUserIdOnAccessory, " +
                "deviceUserIdOnLock=$deviceUserIdOnLock, " +
                "name=$name, " +
                "aesKeyCommunication=[${aesKeyCommunication.size} bytes], " +
                "secretHashCommunication=[${secretHashCommunication.size} bytes], " +
                "battery=$battery, " +
                "lowBatteryLimit=$lowBatteryLimit, " +
                "firmware=$firmware, " +
                "firmwareCheckedAt=$firmwareCheckedAt, " +
                "lastUpdated=$lastUpdated, " +
                "hasFirmwareUpdate=$hasFirmwareUpdate, " +
                "isConnected=$isConnected, " +
                "crc=$crc, " +
                "hasQrCode=$hasQrCode, " +
                "userLevel=$userLevel, " +
                "mode=$mode, " +
                "runtimeMinutes=$runtimeMinutes" +
                ")"
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<SmartXHandTransmitter> {
        override fun createFromParcel(source: Parcel): SmartXHandTransmitter {
            // Kotlin evaluates arguments in the order they appear at the call site, even when they
            // are named, so these reads consume the parcel in sequence. The !! calls throw if a
            // required string, array or userLevel comes back null, for example from a parcel
            // written with a different layout.
            return SmartXHandTransmitter(
                id = AccessoryId.CREATOR.createFromParcel(source),
                serial = source.readString()!!,
                lockId = LockId.CREATOR.createFromParcel(source),
                userIdCommunication = source.readByte(),
                deviceUserIdOnAccessory = source.readByte(),
                deviceUserIdOnLock = source.readByte(),
                name = source.readString()!!,
                aesKeyCommunication = source.createByteArray()!!,
                secretHashCommunication = source.createByteArray()!!,
                battery = if (source.readInt() == 0) null else source.readInt(),
                lowBatteryLimit = if (source.readInt() == 0) null else source.readInt(),
                firmware = source.readString(),
                firmwareCheckedAt = source.readSerializable() as Instant?,
                lastUpdated = source.readSerializable() as Instant?,
                hasFirmwareUpdate = source.readInt() != 0,
                isConnected = source.readInt() != 0,
                crc = if (source.readInt() == 0) null else source.readInt(),
                hasQrCode = source.readInt() != 0,
                userLevel = source.readParcelable<XLUserLevel>(SmartXHandTransmitter::class.java.classLoader)!!,
                mode = if (source.readInt() == 0) null else source.readInt(),
                runtimeMinutes = if (source.readInt() == 0) null else source.readInt(),
            )
        }

        /**
         * Used by the framework to allocate arrays when a list of these objects is unparcelled;
         * every slot starts as null.
         */
        override fun newArray(size: Int): Array<SmartXHandTransmitter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartXHandTransmitter> = Creator()
    }

    /**
     * Builds instances from three rows. Most values come from AccessoryEntity, lockId and both
     * per-lock user ids come from LockAccessoryCrossRef, and only mode comes from
     * SmartXHandTransmitterEntity. Both mapping functions trim the stored name.
     */
    object Mapper {
        /**
         * isConnected is always false here because none of the three rows carries a connection
         * state; fromDbAndTransientData is the variant that takes it from session data.
         */
        fun fromDb(
            accessoryEntity: AccessoryEntity,
            smartXHandTransmitterEntity: SmartXHandTransmitterEntity,
            lockAccessoryCrossRef: LockAccessoryCrossRef
        ) = SmartXHandTransmitter(
            id = accessoryEntity.id,
            serial = accessoryEntity.serial,
            lockId = lockAccessoryCrossRef.lockId,
            userIdCommunication = accessoryEntity.userIdCommunication,
            deviceUserIdOnAccessory = lockAccessoryCrossRef.deviceUserIdOnAccessory,
            deviceUserIdOnLock = lockAccessoryCrossRef.deviceUserIdOnLock,
            name = accessoryEntity.name.trim(),
            aesKeyCommunication = accessoryEntity.aesKeyCommunication,
            secretHashCommunication = accessoryEntity.secretHashCommunication,
            battery = accessoryEntity.battery,
            lowBatteryLimit = accessoryEntity.lowBatteryLimit,
            firmware = accessoryEntity.firmware,
            firmwareCheckedAt = accessoryEntity.firmwareCheckedAt,
            lastUpdated = accessoryEntity.lastUpdated,
            hasFirmwareUpdate = accessoryEntity.hasFirmwareUpdate,
            isConnected = false,
            crc = accessoryEntity.crc,
            hasQrCode = accessoryEntity.hasQrCode,
            userLevel = accessoryEntity.userLevel,
            mode = smartXHandTransmitterEntity.mode,
            runtimeMinutes = accessoryEntity.runtimeMinutes,
        )

        /*
         * Like fromDb, but the connection state is taken from the session data
         * instead of defaulting to disconnected.
         */
        fun fromDbAndTransientData(
            accessoryEntity: AccessoryEntity,
            smartXHandTransmitterEntity: SmartXHandTransmitterEntity,
            accessorySessionData: AccessorySessionData,
            lockAccessoryCrossRef: LockAccessoryCrossRef,
        ) = SmartXHandTransmitter(
            id = accessoryEntity.id,
            serial = accessoryEntity.serial,
            lockId = lockAccessoryCrossRef.lockId,
            userIdCommunication = accessoryEntity.userIdCommunication,
            deviceUserIdOnAccessory = lockAccessoryCrossRef.deviceUserIdOnAccessory,
            deviceUserIdOnLock = lockAccessoryCrossRef.deviceUserIdOnLock,
            name = accessoryEntity.name.trim(),
            aesKeyCommunication = accessoryEntity.aesKeyCommunication,
            secretHashCommunication = accessoryEntity.secretHashCommunication,
            battery = accessoryEntity.battery,
            lowBatteryLimit = accessoryEntity.lowBatteryLimit,
            firmware = accessoryEntity.firmware,
            firmwareCheckedAt = accessoryEntity.firmwareCheckedAt,
            lastUpdated = accessoryEntity.lastUpdated,
            hasFirmwareUpdate = accessoryEntity.hasFirmwareUpdate,
            isConnected = accessorySessionData.isConnected,
            crc = accessoryEntity.crc,
            hasQrCode = accessoryEntity.hasQrCode,
            userLevel = accessoryEntity.userLevel,
            mode = smartXHandTransmitterEntity.mode,
            runtimeMinutes = accessoryEntity.runtimeMinutes,
        )
    }

}
