/*
 * Reads the lock's sound volume table and turns each three-byte record into a SoundVolume.
 */
package com.bravenex.xlock

import com.bravenex.xlockprotocol.dto.SoundVolume

suspend fun XLockSession.readSoundVolumeList(): List<SoundVolume> {
    logger.log("readSoundVolumeList()")

    val connection = this.getBluetoothConnection()

    val volumeList = connection.sendCommand(0x009E.toShort(), null, -1, -1)

    val result = ArrayList<SoundVolume>()
    val step = 3

    // A 9-byte reply gives three entries. An incomplete last record is zero-padded by copyOfRange.
    for (i in volumeList.indices step step) {
        val data = volumeList.copyOfRange(i, i + step)
        result += SoundVolume(
            data[0], data[1], data[2]
        )
    }

    logger.log("readSoundVolumeList() result $result")

    return result
}
