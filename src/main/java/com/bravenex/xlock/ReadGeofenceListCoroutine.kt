/*
 * Reads the device's geofence list with one command and decodes the reply as consecutive 22-byte
 * little-endian records, one XLGeofence per record.
 */
package com.bravenex.xlock

import com.bravenex.xlockprotocol.dto.XLGeofence
import com.bravenex.xlockprotocol.dto.XLGeofenceAction
import com.bravenex.xlockprotocol.dto.XLGeofenceTrigger
import java.nio.ByteBuffer
import java.nio.ByteOrder

suspend fun XLockSession.readGeofenceList(): MutableList<XLGeofence> {
    logger.debug("slReadGeofenceList()")

    val response = getBluetoothConnection().sendCommand(
        779,
        null,
        -1,
        22
    )

    // Each record is read in order by the relative gets below: one byte, three 4-byte ints, four
    // trigger/action byte pairs and a final byte, so 1+12+8+1 = 22.
    val buffer = ByteBuffer.wrap(response).order(ByteOrder.LITTLE_ENDIAN)
    val list: MutableList<XLGeofence> = java.util.ArrayList()
    var index = 0
    // Each geofence record is 22 bytes long
    val max = response.size / 22
    // Integer division drops any partial tail: a 50-byte reply yields two records and its last 6
    // bytes are never read, while an empty reply gives an empty list.
    while (index < max) {
        index++
        list.add(
            XLGeofence(
                buffer.get(),
                buffer.int,
                buffer.int,
                buffer.int,
                XLGeofenceTrigger.findGeofenceTrigger(buffer.get()),
                XLGeofenceAction(buffer.get()),
                XLGeofenceTrigger.findGeofenceTrigger(buffer.get()),
                XLGeofenceAction(buffer.get()),
                XLGeofenceTrigger.findGeofenceTrigger(buffer.get()),
                XLGeofenceAction(buffer.get()),
                XLGeofenceTrigger.findGeofenceTrigger(buffer.get()),
                XLGeofenceAction(buffer.get()), buffer.get()
            )
        )
    }
    logger.debug("slReadGeofenceList() result $list")
    return list
}
