/*
 * Holds an accessory's identity, communication keys and status fields, and builds one from backend
 * accessory details. Equality and hashing are written by hand so the two key byte arrays compare
 * by content. Both leave out hasQrCode and userLevel, so entities that differ only in those fields
 * count as equal and hash alike. Entities built by fromBackend start with no CRC, battery limit,
 * runtime or timestamps, and no pending firmware update.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.dto.accessory.BackendAccessoryDetails
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

data class AccessoryEntity(
    val id: AccessoryId,
    val serial: String,
    val name: String,
    val crc: Int?,
    val userIdCommunication: Byte,
    val aesKeyCommunication: ByteArray,
    val secretHashCommunication: ByteArray,
    val battery: Int? = null,
    val lowBatteryLimit: Int? = null,
    val runtimeMinutes: Int? = null,
    val firmware: String? = null,
// Set when we have checked for firmware updates
    val firmwareCheckedAt: Instant? = null,
    val lastUpdated: Instant? = null,
    val hasFirmwareUpdate: Boolean = false,
// Whether this accessory has a QR code
    val hasQrCode: Boolean,
    val userLevel: XLUserLevel
) {
    companion object
    /**
     * True only for an accessory that has a QR code and whose userLevel is Owner.
     */
    val hasQrCodeAndIsOwner: Boolean
        get() = hasQrCode && userLevel == XLUserLevel.Owner

    // hasQrCode and userLevel are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so only another AccessoryEntity can be equal.
        if (javaClass != other?.javaClass) return false
        other as AccessoryEntity
        if (id != other.id) return false
        if (serial != other.serial) return false
        if (name != other.name) return false
        if (crc != other.crc) return false
        if (userIdCommunication != other.userIdCommunication) return false
        // contentEquals is needed because ByteArray == compares references, so two copies of the
        // same key would otherwise differ.
        if (!aesKeyCommunication.contentEquals(other.aesKeyCommunication)) return false
        if (!secretHashCommunication.contentEquals(other.secretHashCommunication)) return false
        if (battery != other.battery) return false
        if (lowBatteryLimit != other.lowBatteryLimit) return false
        if (runtimeMinutes != other.runtimeMinutes) return false
        if (firmware != other.firmware) return false
        if (firmwareCheckedAt != other.firmwareCheckedAt) return false
        if (lastUpdated != other.lastUpdated) return false
        return hasFirmwareUpdate == other.hasFirmwareUpdate
    }

    /**
     * Mixes the same fields that equals checks, in the same order, using the usual 31 multiplier
     * with wrapping Int arithmetic, so equal entities hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + serial.hashCode()
        result = 31 * result + name.hashCode()
        // A null adds 0, the same as a value of 0; equals still tells the two apart.
        result = 31 * result + (crc ?: 0)
        // The Byte widens to Int, so a negative id adds a negative amount.
        result = 31 * result + userIdCommunication
        result = 31 * result + aesKeyCommunication.contentHashCode()
        result = 31 * result + secretHashCommunication.contentHashCode()
        result = 31 * result + (battery ?: 0)
        result = 31 * result + (lowBatteryLimit ?: 0)
        result = 31 * result + (runtimeMinutes ?: 0)
        result = 31 * result + (firmware?.hashCode() ?: 0)
        result = 31 * result + (firmwareCheckedAt?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + hasFirmwareUpdate.hashCode()
        return result
    }
}

/**
 * Copies id, serial, name, keys, battery, firmware, QR flag and user level from the backend
 * details, and sets every other field to null or false.
 */
fun AccessoryEntity.Companion.fromBackend(backendAccessoryDetails: BackendAccessoryDetails): AccessoryEntity =
    AccessoryEntity(
        id = backendAccessoryDetails.id,
        serial = backendAccessoryDetails.serial,
        name = backendAccessoryDetails.name,
        crc = null,
        userIdCommunication = backendAccessoryDetails.userIdCommunication,
        aesKeyCommunication = backendAccessoryDetails.aesKeyCommunication,
        secretHashCommunication = backendAccessoryDetails.secretHashCommunication,
        battery = backendAccessoryDetails.battery,
        lowBatteryLimit = null,
        runtimeMinutes = null,
        firmware = backendAccessoryDetails.firmware,
        firmwareCheckedAt = null,
        lastUpdated = null,
        hasFirmwareUpdate = false,
        hasQrCode = backendAccessoryDetails.hasQrCode,
        userLevel = backendAccessoryDetails.userLevel
    )
