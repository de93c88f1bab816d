/*
 * Requests the lock's fingerprint list and splits the raw reply into fixed-size records. Each
 * record becomes one Fingerprint holding its id and its text name.
 */
package com.bravenex.xlock

import com.bravenex.xlockprotocol.dto.Fingerprint
import java.util.Arrays

suspend fun XLockSession.getFingerprintList(): List<Fingerprint> {
    logger.log("getFingerprintList()")

    val connection = this.getBluetoothConnection()
    val fingerprintList = ArrayList<Fingerprint>()

    val payload = ByteArray(0)
    val value = connection.sendCommand(0x0405.toShort(), payload, -1, -1)

    val fingerprintSize = 21 // 20 name size + id

    // Each record is 21 bytes. A 42-byte reply gives two entries. A short final chunk is
    // zero-padded by copyOfRange.
    for (i in value.indices step fingerprintSize) {
        val fingerprintData = Arrays.copyOfRange(value, i, i + fingerprintSize)
        val id = fingerprintData[0]
        // Trimming everything up to space also strips zero padding bytes, so "Left" plus padding
        // NULs becomes "Left".
        val name = fingerprintData.copyOfRange(1, fingerprintSize)
            .let { String(it, Charsets.UTF_8).trim { it <= ' ' } }

        fingerprintList.add(Fingerprint(id, name))
    }

    return fingerprintList
}
