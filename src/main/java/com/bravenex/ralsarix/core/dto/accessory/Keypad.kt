/*
 * Holds one keypad accessory's state as an immutable value, builds it from database rows, and
 * carries it through Android Parcels. Mapper joins an AccessoryEntity, a KeypadEntity and a
 * LockAccessoryCrossRef into a Keypad, with the connection flag either fixed to false or taken
 * from AccessorySessionData. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order and format, and the private flagged helpers at the end encode nullable Int and
 * String values. Any constructor field that is added or reordered needs matching edits in both
 * parcel methods.
 */
package com.bravenex.ralsarix.core.dto.accessory

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.KeypadEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

/**
 * Combines the shared accessory fields, the link to one lock (lockId and both device user ids),
 * and three keypad-only settings at the end.
 */
data class Keypad(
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
    val acousticSignal: KeypadAcousticSignal?,
    val displayLightTime: Int?,
    val language: DisplayLanguage?,
) :
    Accessory {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order. Booleans go out as ints, 1 for true and 0 for false. Nullable Ints use
     * writeFlaggedInt, so a null battery writes a single 0, while a battery of 80 writes 1 and
     * then 80.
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
        writeFlaggedInt(value = battery, dest = dest)
        writeFlaggedInt(value = lowBatteryLimit, dest = dest)
        dest.writeString(firmware)
        // Null Instants pass through writeSerializable as they are, and the reader casts the
        // result back to Instant?.
        dest.writeSerializable(firmwareCheckedAt)
        dest.writeSerializable(lastUpdated)
        dest.writeInt(if (hasFirmwareUpdate) 1 else 0)
        dest.writeInt(if (isConnected) 1 else 0)
        writeFlaggedInt(value = crc, dest = dest)
        dest.writeInt(if (hasQrCode) 1 else 0)
        dest.writeParcelable(userLevel, flags)
        // The signal travels as its enum constant name, and the reader rebuilds it with valueOf. A
        // name that no longer matches a KeypadAcousticSignal constant makes reading throw.
        writeFlaggedString(value = acousticSignal?.name, dest = dest)
        writeFlaggedInt(value = displayLightTime, dest = dest)
        // language may be null here, whereas userLevel is read back with !! and so must not be
        // null.
        dest.writeParcelable(language, flags)
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both factories copy the same entity fields and trim the stored name. They differ only in
     * where isConnected comes from.
     */
    object Mapper {
        /**
         * With no session data available, the keypad is always reported as disconnected.
         */
        fun fromDb(
            accessoryEntity: AccessoryEntity,
            keypadEntity: KeypadEntity,
            lockAccessoryCrossRef: LockAccessoryCrossRef,
        ) = Keypad(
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
            acousticSignal = keypadEntity.acousticSignal,
            displayLightTime = keypadEntity.displayLightTime,
            language = keypadEntity.language,
        )

        /**
         * The live connection flag comes from the session data, and every other field comes from
         * the stored entities.
         */
        fun fromDbAndTransientData(
            accessoryEntity: AccessoryEntity,
            keypadEntity: KeypadEntity,
            accessorySessionData: AccessorySessionData,
            lockAccessoryCrossRef: LockAccessoryCrossRef,
        ) = Keypad(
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
            acousticSignal = keypadEntity.acousticSignal,
            displayLightTime = keypadEntity.displayLightTime,
            language = keypadEntity.language,
        )
    }

    /**
     * Android looks up a field named CREATOR to unparcel the class, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<Keypad> {
        override fun createFromParcel(parcel: Parcel): Keypad {
            // Each read must follow the write order exactly, because a Parcel has no field names
            // and any shift misreads every later value. The !! reads throw if the parcel held null
            // where a required value was expected.
            return Keypad(
                id = AccessoryId.CREATOR.createFromParcel(parcel),
                serial = parcel.readString()!!,
                lockId = LockId.CREATOR.createFromParcel(parcel),
                userIdCommunication = parcel.readByte(),
                deviceUserIdOnAccessory = parcel.readByte(),
                deviceUserIdOnLock = parcel.readByte(),
                name = parcel.readString()!!,
                aesKeyCommunication = parcel.createByteArray()!!,
                secretHashCommunication = parcel.createByteArray()!!,
                battery = readFlaggedInt(parcel),
                lowBatteryLimit = readFlaggedInt(parcel),
                firmware = parcel.readString(),
                firmwareCheckedAt = parcel.readSerializable() as Instant?,
                lastUpdated = parcel.readSerializable() as Instant?,
                hasFirmwareUpdate = parcel.readInt() != 0,
                isConnected = parcel.readInt() != 0,
                crc = readFlaggedInt(parcel),
                hasQrCode = parcel.readInt() != 0,
                userLevel = parcel.readParcelable(Keypad::class.java.classLoader)!!,
                acousticSignal = readFlaggedString(parcel)?.let(KeypadAcousticSignal::valueOf),
                displayLightTime = readFlaggedInt(parcel),
                language = parcel.readParcelable(Keypad::class.java.classLoader),
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcel framework to fill.
         */
        override fun newArray(size: Int): Array<Keypad?> {
            return arrayOfNulls(size)
        }
    }
}

// Nullable values are stored as a presence flag (0 or 1) followed by the value when present.
private fun writeFlaggedInt(value: Int?, dest: Parcel) {
    if (value == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        dest.writeInt(value)
    }
}

/**
 * Uses the same flag-then-value layout as writeFlaggedInt, so readFlaggedString consumes exactly
 * what is written here.
 */
private fun writeFlaggedString(value: String?, dest: Parcel) {
    if (value == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        dest.writeString(value)
    }
}

/**
 * Any nonzero flag counts as present. A null consumes one int, and a present value consumes two,
 * so the flag [1, 42] yields 42 and [0] yields null.
 */
private fun readFlaggedInt(parcel: Parcel): Int? =
    if (parcel.readInt() == 0) null else parcel.readInt()

/**
 * The string is read only after a nonzero flag, which matches writeFlaggedString.
 */
private fun readFlaggedString(parcel: Parcel): String? =
    if (parcel.readInt() == 0) null else parcel.readString()
