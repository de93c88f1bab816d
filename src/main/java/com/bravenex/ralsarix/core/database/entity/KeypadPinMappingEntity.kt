/*
 * Holds one keypad PIN mapping and converts it to and from the protocol's UserPinMappingEntry,
 * passing the PIN through DigitCodecRow in each direction so the entity keeps a String.
 */
package com.bravenex.ralsarix.core.database.entity

import android.os.Parcelable
import app.ui3.DigitCodecRow
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeypadPinMappingEntity(
    val id: String,
    val accessoryId: AccessoryId,
    val deviceUserIdOnAccessory: Byte,
    val userIdOnLock: Byte,
    val pin: String,
) : Parcelable {
    object Mapper {
        fun fromUserPinMapping(
            id: String,
            accessoryId: AccessoryId,
            pinMapping: UserPinMappingEntry
        ) = with(pinMapping) {
            // deviceId fills deviceUserIdOnAccessory and userId fills userIdOnLock, the same order
            // toUserPinMapping writes them back.
            KeypadPinMappingEntity(
                id,
                accessoryId,
                deviceId,
                userId,
                DigitCodecRow.bytesToDigits(pin),
            )
        }
    }

    fun toUserPinMapping() = UserPinMappingEntry(
        deviceUserIdOnAccessory,
        userIdOnLock,
        DigitCodecRow.digitsToBytes(pin),
        false
    )
}
