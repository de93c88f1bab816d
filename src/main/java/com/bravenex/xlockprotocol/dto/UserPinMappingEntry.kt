package com.bravenex.xlockprotocol.dto

import app.ui3.DigitCodecRow

/**
 *
 * [deviceId] User device identifier
 * [userId] User Id
 * [pin] User pin bytes; the String constructor converts them from a digit string
 * [pinExists] Whether a pin exists
 */
data class UserPinMappingEntry internal constructor(
    val deviceId: Byte,
    val userId: Byte,
    val pin: ByteArray,
    val pinExists: Boolean
) {
    /**
     * Pins built from a digit string always record pinExists as false.
     */
    constructor(deviceId: Byte, userId: Byte, pin: String) : this(
        deviceId,
        userId,
        DigitCodecRow.digitsToBytes(pin),
        false
    ) {
    }
}
