/*
 * Reads the LED brightness table from the lock, one LedBrightness per three-byte record.
 */
package com.bravenex.xlock

import com.bravenex.xlockprotocol.dto.LedBrightness
import java.util.Arrays

suspend fun XLockSession.getLedBrightnessList(): List<LedBrightness> {
    logger.log("getLedBrightnessList()")
    val connection = this.getBluetoothConnection()
    val ledList = ArrayList<LedBrightness>()

    val payload = ByteArray(0)
    val value = connection.sendCommand(0xA0.toShort(), payload, -1, 0)

    val ledSize = 3

    // Records are id, current and max brightness in that order, so a 6-byte reply yields two LEDs.
    // A trailing partial record is zero-padded by copyOfRange.
    for (i in value.indices step ledSize) {
        val ledData = Arrays.copyOfRange(value, i, i + ledSize)
        val id = ledData[0]
        val currentBrightness = ledData[1]
        val maxBrightness = ledData[2]
        ledList.add(LedBrightness(id, currentBrightness, maxBrightness))
    }

    logger.log("getLedBrightnessList() result $ledList")
    return ledList
}
