/*
 * Carries the accessory fields needed to connect to an existing accessory: id, serial, name,
 * communication user id, and the AES key and secret hash. It can be built directly from an
 * AccessoryEntity and passed between screens as a Parcelable. Equals and hashCode compare the two
 * arrays by content.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory

import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConnectAccessoryDetails(
    val id: AccessoryId,
    val serial: String,
    val name: String,
    val userIdCommunication: Byte,
    val aesKeyCommunication: ByteArray,
    val secretHashCommunication: ByteArray,
): Parcelable {
    /**
     * Takes six fields from the entity and passes its arrays along without copying them, so later
     * changes to those arrays also show up here.
     */
    constructor(accessoryEntity: AccessoryEntity) : this(
        id = accessoryEntity.id,
        serial = accessoryEntity.serial,
        name = accessoryEntity.name,
        userIdCommunication = accessoryEntity.userIdCommunication,
        aesKeyCommunication = accessoryEntity.aesKeyCommunication,
        secretHashCommunication = accessoryEntity.secretHashCommunication,
    )

    /** The communication key and secret hash under the names the pairing code uses. */
    val aesKey: ByteArray get() = aesKeyCommunication
    /**
     * These are computed getters rather than constructor properties, so they are neither parcelled
     * nor part of equals. They return the same array objects as the stored fields.
     */
    val secretHash: ByteArray get() = secretHashCommunication

    /* Arrays are compared by content in equals, and hashed by content */

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectAccessoryDetails) return false

        if (id != other.id) return false
        if (serial != other.serial) return false
        if (name != other.name) return false
        if (userIdCommunication != other.userIdCommunication) return false
        if (!aesKeyCommunication.contentEquals(other.aesKeyCommunication)) return false
        if (!secretHashCommunication.contentEquals(other.secretHashCommunication)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the fields in the same order as equals, using content hashes so that arrays with
        // equal content hash alike.
        var result = id.hashCode()
        result = 31 * result + serial.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + userIdCommunication.hashCode()
        result = 31 * result + aesKeyCommunication.contentHashCode()
        result = 31 * result + secretHashCommunication.contentHashCode()
        return result
    }
}
