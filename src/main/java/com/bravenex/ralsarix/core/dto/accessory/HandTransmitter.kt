/*
 * Represents a hand transmitter accessory paired with one lock, and lets it travel between Android
 * components as a Parcelable. The three database rows are turned into instances by Mapper, with
 * the connection state taken from live session data or set to false. equals and hashCode are
 * written by hand so that the key arrays compare by content. writeToParcel and createFromParcel
 * must handle the fields in exactly the same order, because the parcel carries no field names.
 */
package com.bravenex.ralsarix.core.dto.accessory

import android.os.Parcel
import android.os.Parcelable

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.HandTransmitterEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.xlockprotocol.dto.XLUserLevel

import java.time.Instant

/**
 * Most values come from the accessory row, while lockId and the two device user ids come from the
 * lock cross-reference. writeToParcel and describeContents override members that Accessory brings
 * in.
 */
data class HandTransmitter(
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
    override val crc: Int?,
    override val isConnected: Boolean,

    override val hasQrCode: Boolean,
    override val userLevel: XLUserLevel,
) : Accessory {
    /**
     * The equals that a data class generates would compare the ByteArray properties by reference,
     * so two copies holding the same keys would count as unequal. Every constructor property is
     * checked here, so a new property must be added both here and in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandTransmitter) return false

        if (id != other.id) return false
        if (serial != other.serial) return false
        if (lockId != other.lockId) return false
        if (userIdCommunication != other.userIdCommunication) return false
        if (deviceUserIdOnAccessory != other.deviceUserIdOnAccessory) return false
        if (deviceUserIdOnLock != other.deviceUserIdOnLock) return false
        if (name != other.name) return false
        // Key material is compared by content, not by reference
        if (!aesKeyCommunication.contentEquals(other.aesKeyCommunication)) return false
        if (!secretHashCommunication.contentEquals(other.secretHashCommunication)) return false
        if (battery != other.battery) return false
        if (lowBatteryLimit != other.lowBatteryLimit) return false
        if (firmware != other.firmware) return false
        if (firmwareCheckedAt != other.firmwareCheckedAt) return false
        if (lastUpdated != other.lastUpdated) return false
        if (hasFirmwareUpdate != other.hasFirmwareUpdate) return false
        if (crc != other.crc) return false
        if (isConnected != other.isConnected) return false
        if (hasQrCode != other.hasQrCode) return false
        if (userLevel != other.userLevel) return false

        return true
    }

    /**
     * Kept consistent with equals by using contentHashCode for the arrays. A null value adds 0, so
     * a null battery and a battery of 0 hash alike, but equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + serial.hashCode()
        result = 31 * result + lockId.hashCode()
        // A Byte is added as its signed numeric value, so a user id byte of -1 lowers the hash by
        // 1 instead of adding 255.
        result = 31 * result + userIdCommunication
        result = 31 * result + deviceUserIdOnAccessory
        result = 31 * result + deviceUserIdOnLock
        result = 31 * result + name.hashCode()
        result = 31 * result + aesKeyCommunication.contentHashCode()
        result = 31 * result + secretHashCommunication.contentHashCode()
        result = 31 * result + (battery ?: 0)
        result = 31 * result + (lowBatteryLimit ?: 0)
        result = 31 * result + (firmware?.hashCode() ?: 0)
        result = 31 * result + (firmwareCheckedAt?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + hasFirmwareUpdate.hashCode()
        result = 31 * result + (crc ?: 0)
        result = 31 * result + isConnected.hashCode()
        result = 31 * result + hasQrCode.hashCode()
        result = 31 * result + userLevel.hashCode()
        return result
    }
    /**
     * Builds instances from the accessory row and the lock cross-reference. The two functions
     * differ only in where isConnected comes from.
     */
    object Mapper {
        fun fromDb(
            accessoryEntity: AccessoryEntity,
            handTransmitterEntity: HandTransmitterEntity,
            lockAccessoryCrossRef: LockAccessoryCrossRef,
        ): HandTransmitter {
            // No session data is available here, so the transmitter always starts as not
            // connected. The stored name is trimmed, so " Gate " becomes "Gate".
            return HandTransmitter(
                accessoryEntity.id,
                accessoryEntity.serial,
                lockAccessoryCrossRef.lockId,
                accessoryEntity.userIdCommunication,
                lockAccessoryCrossRef.deviceUserIdOnAccessory,
                lockAccessoryCrossRef.deviceUserIdOnLock,
                accessoryEntity.name.trim(),
                accessoryEntity.aesKeyCommunication,
                accessoryEntity.secretHashCommunication,
                accessoryEntity.battery,
                accessoryEntity.lowBatteryLimit,
                accessoryEntity.firmware,
                accessoryEntity.firmwareCheckedAt,
                accessoryEntity.lastUpdated,
                accessoryEntity.hasFirmwareUpdate,
                accessoryEntity.crc,
                isConnected = false,
                accessoryEntity.hasQrCode,
                accessoryEntity.userLevel
            )
        }

        /**
         * Same mapping as fromDb, except that isConnected is taken from the live session data.
         */
        fun fromDbAndTransientData(
            accessoryEntity: AccessoryEntity,
            handTransmitterEntity: HandTransmitterEntity,
            accessorySessionData: AccessorySessionData,
            lockAccessoryCrossRef: LockAccessoryCrossRef,
        ): HandTransmitter {
            return HandTransmitter(
                accessoryEntity.id,
                accessoryEntity.serial,
                lockAccessoryCrossRef.lockId,
                accessoryEntity.userIdCommunication,
                lockAccessoryCrossRef.deviceUserIdOnAccessory,
                lockAccessoryCrossRef.deviceUserIdOnLock,
                accessoryEntity.name.trim(),
                accessoryEntity.aesKeyCommunication,
                accessoryEntity.secretHashCommunication,
                accessoryEntity.battery,
                accessoryEntity.lowBatteryLimit,
                accessoryEntity.firmware,
                accessoryEntity.firmwareCheckedAt,
                accessoryEntity.lastUpdated,
                accessoryEntity.hasFirmwareUpdate,
                accessoryEntity.crc,
                accessorySessionData.isConnected,
                accessoryEntity.hasQrCode,
                accessoryEntity.userLevel
            )
        }
    }

    /**
     * Returning 0 tells Android that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format. createFromParcel reads the values back in this
     * exact sequence, so any reordering or new field must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeString(serial)
        lockId.writeToParcel(dest, flags)
        dest.writeByte(userIdCommunication)
        dest.writeByte(deviceUserIdOnAccessory)
        dest.writeByte(deviceUserIdOnLock)
        dest.writeString(name)
        dest.writeByteArray(aesKeyCommunication)
        dest.writeByteArray(secretHashCommunication)
        // Nullable ints are written as a presence flag followed by the value
        val battery = battery
        if (battery == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(battery)
        }
        val lowBatteryLimit = lowBatteryLimit
        if (lowBatteryLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lowBatteryLimit)
        }
        // writeString accepts null, and readString on the other side returns null for it.
        dest.writeString(firmware)
        // Instant is Serializable, and a null value survives the round trip through the nullable
        // cast in createFromParcel.
        dest.writeSerializable(firmwareCheckedAt)
        dest.writeSerializable(lastUpdated)
        // Booleans are written as 1 or 0. The reader treats any non-zero int as true.
        dest.writeInt(if (hasFirmwareUpdate) 1 else 0)
        val crc = crc
        if (crc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(crc)
        }
        dest.writeInt(if (isConnected) 1 else 0)
        dest.writeInt(if (hasQrCode) 1 else 0)
        // userLevel is written as a Parcelable and read back with this class's class loader.
        dest.writeParcelable(userLevel, flags)
    }

    /**
     * Android looks up the static field named CREATOR, which this companion object provides, to
     * rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<HandTransmitter> {
        /**
         * The !! on serial, name, both arrays and userLevel makes a parcel holding null in any of
         * those places throw a NullPointerException instead of yielding a partial object.
         */
        override fun createFromParcel(parcel: Parcel): HandTransmitter {
            return HandTransmitter(
                AccessoryId.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                LockId.CREATOR.createFromParcel(parcel),
                parcel.readByte(),
                parcel.readByte(),
                parcel.readByte(),
                parcel.readString()!!,
                parcel.createByteArray()!!,
                parcel.createByteArray()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as Instant?,
                parcel.readSerializable() as Instant?,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<XLUserLevel>(HandTransmitter::class.java.classLoader)!!,
            )
        }

        /**
         * Needed by the Parcelable contract for array unmarshalling. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<HandTransmitter?> {
            return arrayOfNulls(size)
        }
    }
}
