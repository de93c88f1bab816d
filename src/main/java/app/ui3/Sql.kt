/*
 * Holds helpers for a SQLite connection, a builder for a 128-byte lighting configuration packet,
 * and an error helper that always throws an SQLException carrying the code and the optional
 * message.
 */
package app.ui3

import android.database.SQLException
import java.util.Arrays
import androidx.sqlite.SQLiteConnection as Connection
import app.packet.DevicePacket
import ipcam.device.LightingConfig

const val SQL_DEFAULT_FLAGS = 0

fun Connection.executeSql(sql: String) {
    // use closes the prepared statement even when step throws. Only one step runs, so any result
    // rows after the first are not read.
    prepare(sql).use { statement ->
        statement.step()
    }
}

fun encodeHeader(h: LightingConfig): DevicePacket {
    val buf = ByteArray(128)
    Arrays.fill(buf, 0)
    buf[0] = h.enable.toByte()
    buf[1] = h.brightness.toByte()
    buf[2] = h.red.toByte()
    buf[3] = h.green.toByte()
    buf[4] = h.blue.toByte()
    buf[5] = h.autoMode.toByte()
    val scheduleData = byteArrayOf(h.scheduleOn.enabled, h.scheduleOn.hour, h.scheduleOn.minute, h.scheduleOn.second)
    System.arraycopy(scheduleData, 0, buf, 8, scheduleData.size)
    val scheduleOff = byteArrayOf(h.scheduleOff.enabled, h.scheduleOff.hour, h.scheduleOff.minute, h.scheduleOff.second)
    System.arraycopy(scheduleOff, 0, buf, 12, scheduleOff.size)
    // Each name is copied in at most 32 bytes, into the slots at offsets 16 and 48. Longer names
    // are cut off, and shorter ones leave the rest of their slot zeroed.
    System.arraycopy(h.countryName.toByteArray(), 0, buf, 16, minOf(h.countryName.toByteArray().size, 32))
    System.arraycopy(h.regionName.toByteArray(), 0, buf, 48, minOf(h.regionName.toByteArray().size, 32))
    System.arraycopy(ByteReader.toBytes(h.sunriseTime), 0, buf, 80, 8)
    System.arraycopy(ByteReader.toBytes(h.sunsetTime), 0, buf, 88, 8)
    return DevicePacket(208, 128, 4, buf)
}

fun sqlError(code: Int, message: String?) {
    val buf = StringBuilder()
    buf.append("Error code: $code")
    if (message != null) {
        buf.append(", message: $message")
    }
    val msg = buf.toString()
    throw SQLException(msg)
}
