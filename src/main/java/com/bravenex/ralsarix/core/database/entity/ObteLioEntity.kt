/*
 * Holds one bridge record with its name, serial, credentials and device state. It is a data class
 * whose generated equals and hashCode are replaced so that the two byte-array keys compare by
 * content. The hasAdminRights getter reads through to userLevel. The empty companion gives
 * extension factories such as fromBackend a place to attach.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant

data class ObteLioEntity(
    val id: BridgeId,
    val name: String,
    val serial: String,
    val macAddress: String?,
    val lastSyncAt: Instant?,
    val userId: Byte,
    val userAes: ByteArray,
    val userSecret: ByteArray,
    val ssid: String?,
    val firmwareVersion: String?,
    val onboardingCompleted: Boolean,
    val userLevel: XLUserLevel,
    val hasQrCode: Boolean,
) {
    /**
     * Derived from userLevel on every read, so it is never stored and cannot drift out of step
     * with the level.
     */
    val hasAdminRights
        get() = userLevel.hasAdminRights

    // Byte arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This also returns false for null, since other?.javaClass is then null and never matches
        // this class.
        if (javaClass != other?.javaClass) return false

        other as ObteLioEntity

        if (id != other.id) return false
        if (name != other.name) return false
        if (serial != other.serial) return false
        if (macAddress != other.macAddress) return false
        if (lastSyncAt != other.lastSyncAt) return false
        if (userId != other.userId) return false
        if (!userAes.contentEquals(other.userAes)) return false
        if (!userSecret.contentEquals(other.userSecret)) return false
        if (ssid != other.ssid) return false
        if (firmwareVersion != other.firmwareVersion) return false
        if (onboardingCompleted != other.onboardingCompleted) return false
        if (userLevel != other.userLevel) return false
        return hasQrCode == other.hasQrCode
    }

    /**
     * Must agree with equals: the arrays are hashed with contentHashCode so entities equal by
     * content hash alike, and each null field adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + serial.hashCode()
        result = 31 * result + (macAddress?.hashCode() ?: 0)
        result = 31 * result + (lastSyncAt?.hashCode() ?: 0)
        // The Byte is promoted to Int with its sign kept, so a userId of -1 adds -1, not 255.
        result = 31 * result + userId
        result = 31 * result + userAes.contentHashCode()
        result = 31 * result + userSecret.contentHashCode()
        result = 31 * result + (ssid?.hashCode() ?: 0)
        result = 31 * result + (firmwareVersion?.hashCode() ?: 0)
        result = 31 * result + onboardingCompleted.hashCode()
        result = 31 * result + userLevel.hashCode()
        result = 31 * result + hasQrCode.hashCode()
        return result
    }

    /**
     * This empty companion exists only so that fromBackend can be called as
     * ObteLioEntity.fromBackend.
     */
    companion object;
}
