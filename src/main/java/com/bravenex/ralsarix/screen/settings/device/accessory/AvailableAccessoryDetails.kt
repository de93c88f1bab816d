/*
 * Holds an accessory's id, serial, name, communication user id, two communication byte arrays and
 * the names of the locks it is attached to, and can be parcelled. Equals and hashCode are written
 * by hand so that both byte arrays are compared by content; the data class defaults would compare
 * them by reference.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory

import android.os.Parcelable
import com.bravenex.ralsarix.core.database.AccessoryId
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableAccessoryDetails(
    val accessoryId: AccessoryId,
    val serial: String,
    val name: String,
    val communicationUserId: Byte,
    val aesKeyCommunication: ByteArray,
    val secretHashCommunication: ByteArray,
    val attachedToLocks: List<String>
): Parcelable {
    /* Arrays are compared by content in equals, and hashed by content */

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableAccessoryDetails) return false

        if (accessoryId != other.accessoryId) return false
        if (serial != other.serial) return false
        if (name != other.name) return false
        if (communicationUserId != other.communicationUserId) return false
        if (!aesKeyCommunication.contentEquals(other.aesKeyCommunication)) return false
        if (!secretHashCommunication.contentEquals(other.secretHashCommunication)) return false
        if (attachedToLocks != other.attachedToLocks) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields as equals, multiplying by 31 before adding each one, so two
        // instances with equal content always get the same hash.
        var result = accessoryId.hashCode()
        result = 31 * result + serial.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + communicationUserId.hashCode()
        result = 31 * result + aesKeyCommunication.contentHashCode()
        result = 31 * result + secretHashCommunication.contentHashCode()
        result = 31 * result + attachedToLocks.hashCode()
        return result
    }
}
