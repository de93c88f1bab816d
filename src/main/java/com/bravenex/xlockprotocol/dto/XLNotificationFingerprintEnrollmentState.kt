/*
 * Decodes a fingerprint-enrollment notification. Bytes 0–19 hold a UTF-8 name, bytes 20 and 21 the
 * current and maximum counts, and bytes 22–23 a little-endian state.
 */
package com.bravenex.xlockprotocol.dto

import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class XLNotificationFingerprintEnrollmentState(commandId: Short, data: ByteArray) : XLNotificationBase(commandId) {

    val name = data.copyOf(20).toString(Charsets.UTF_8)
    val currentCount = data[20]
    val maxCount = data[21]
    val state = ByteBuffer.wrap(data, 22, 2).order(ByteOrder.LITTLE_ENDIAN).short

    override fun toString(): String {
        return "XLNotificationFingerprintEnrollmentState(name='$name', currentCount=$currentCount, maxCount=$maxCount, state=$state)"
    }
}
