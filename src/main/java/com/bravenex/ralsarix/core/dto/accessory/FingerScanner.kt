/*
 * Models a finger scanner accessory paired with one lock as an immutable value carrying its
 * communication keys, battery, firmware and connection state. Mapper builds it from three database
 * rows (the generic accessory row, the finger-scanner row and the lock cross-reference),
 * optionally adding the live connection flag from session data. Parcelable support lets instances
 * cross Android component boundaries, and it depends on writeToParcel and the Parcel constructor
 * handling the same fields in the same order with the same encoding, so any new field must be
 * added to both at matching positions.
 */
package com.bravenex.ralsarix.core.dto.accessory

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.FingerScannerEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.dto.FingerprintSecurityLevel
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

/**
 * Because this is a data class, generated equals and hashCode compare aesKeyCommunication and
 * secretHashCommunication by array identity, not by content.
 */
data class FingerScanner(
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
    val securityLevelRaw: Byte,
) : Accessory, Parcelable {

    /**
     * Parsed again on every access from securityLevelRaw, so the stored byte stays the single
     * source that is parceled and mapped from the database.
     */
    val securityLevel: FingerprintSecurityLevel
        get() = FingerprintSecurityLevel.parse(securityLevelRaw)

    //================================================================================//
    // Parcelable
    //================================================================================//
    constructor(parcel: Parcel) : this(
        id = AccessoryId.CREATOR.createFromParcel(parcel),
        serial = parcel.readString()!!,
        lockId = LockId.CREATOR.createFromParcel(parcel),
        userIdCommunication = parcel.readByte(),
        deviceUserIdOnAccessory = parcel.readByte(),
        deviceUserIdOnLock = parcel.readByte(),
        name = parcel.readString()!!,
        aesKeyCommunication = parcel.createByteArray()!!,
        secretHashCommunication = parcel.createByteArray()!!,
        battery = if (parcel.readInt() == 0) null else parcel.readInt(),
        lowBatteryLimit = if (parcel.readInt() == 0) null else parcel.readInt(),
        firmware = parcel.readString(),
        firmwareCheckedAt = parcel.readSerializable() as Instant?,
        lastUpdated = parcel.readSerializable() as Instant?,
        hasFirmwareUpdate = parcel.readInt() != 0,
        isConnected = parcel.readInt() != 0,
        crc = if (parcel.readInt() == 0) null else parcel.readInt(),
        hasQrCode = parcel.readInt() != 0,
        userLevel = parcel.readParcelable<XLUserLevel>(FingerScanner::class.java.classLoader)!!,
        securityLevelRaw = parcel.readByte(),
    )

    /**
     * Returns 0 because none of the written fields carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must mirror the Parcel constructor exactly; a read shifted by one field
     * would misinterpret every value after it.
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
        if (battery == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(battery) }
        // Example: lowBatteryLimit null writes a single 0, while 20 writes 1 then 20, and the
        // constructor reads the second int only when the flag is nonzero.
        if (lowBatteryLimit == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(lowBatteryLimit) }
        // writeString accepts null directly, so firmware needs no presence flag, and the
        // constructor reads it without a null assertion, unlike serial and name.
        dest.writeString(firmware)
        // Instants travel as Serializable, and null is allowed here; the constructor casts the
        // result back to Instant?.
        dest.writeSerializable(firmwareCheckedAt)
        dest.writeSerializable(lastUpdated)
        // Booleans are encoded as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (hasFirmwareUpdate) 1 else 0)
        dest.writeInt(if (isConnected) 1 else 0)
        if (crc == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(crc) }
        dest.writeInt(if (hasQrCode) 1 else 0)
        // The constructor reads userLevel back with FingerScanner's class loader and asserts it is
        // non-null.
        dest.writeParcelable(userLevel, flags)
        // Written last, so it must remain the final read in the constructor.
        dest.writeByte(securityLevelRaw)
    }

    /**
     * The companion is named CREATOR so that a static CREATOR field exists for the Android
     * framework to find when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<FingerScanner> {
        override fun createFromParcel(parcel: Parcel): FingerScanner {
            return FingerScanner(parcel)
        }

        /**
         * Returns an array filled with nulls, which the framework then populates.
         */
        override fun newArray(size: Int): Array<FingerScanner?> {
            return arrayOfNulls(size)
        }
    }

    //================================================================================//
    // Mapping
    //================================================================================//
    object Mapper {
        /**
         * The database holds no live session, so isConnected is always false here. The lock id and
         * the two device user ids come from the cross-reference, so one accessory row paired with
         * two locks yields two instances that differ in those fields.
         */
        fun fromDb(
            accessoryEntity: AccessoryEntity,
            fingerScannerEntity: FingerScannerEntity,
            lockAccessoryCrossRef: LockAccessoryCrossRef,
        ) = FingerScanner(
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
            securityLevelRaw = fingerScannerEntity.securityLevel,
            hasQrCode = accessoryEntity.hasQrCode,
            userLevel = accessoryEntity.userLevel,
        )

        /**
         * Matches fromDb field for field except isConnected, which comes from the session data, so
         * any mapping change must be made in both functions.
         */
        fun fromDbAndTransientData(
            accessoryEntity: AccessoryEntity,
            fingerScannerEntity: FingerScannerEntity,
            accessorySessionData: AccessorySessionData,
            lockAccessoryCrossRef: LockAccessoryCrossRef,
        ) = FingerScanner(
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
            securityLevelRaw = fingerScannerEntity.securityLevel,
        )
    }
}
