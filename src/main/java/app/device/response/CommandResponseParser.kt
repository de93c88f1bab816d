/*
 * Turns one raw camera reply into an IoDataPacket by reading a 16-byte header and handing the
 * payload to a per-command branch chosen by the command id. Most branches fill a JSONObject, and
 * some return a typed object built from the payload instead. A few also attach a byte array as the
 * packet's third argument. Branches that do not return early fall through to a shared
 * acknowledgement step and a final return of the JSON object. The companion also holds a
 * color-name lookup, an unsigned byte sum used for timeline counts, and a key panel enum lookup.
 */
package app.device.response

import app.bridge5.CompatBridge
import app.capability.CapabilityRecord
import app.ui3.BitmapUtil
import app.ui3.ByteReader
import app.codec.StringCodec
import timber.log.Timber
import app.packet.IoDataPacket
import app.records.RawRecord
import ipcam.device.RoiData
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import ipcam.device.DeviceInfoResp
import ipcam.device.DeviceInfoResponse
import ipcam.device.DeviceStatus
import ipcam.device.EventRecord
import ipcam.device.InstantAlarm
import ipcam.device.LightingConfig
import ipcam.device.ObjectDetectionInfo
import ipcam.device.OsdFormat
import ipcam.device.DeviceRecord
import ipcam.device.SensorSetup
import ipcam.device.SourceLocation
import ipcam.device.StatusFlags
import ipcam.device.TimeZoneResponse
import ipcam.device.VideoParameterResponse
import ipcam.device.ZeroTerminatedBuffer
import android.graphics.Bitmap
import com.p2p.pppp_api.PPCS_APIs
import com.p2p.pppp_api.st_PPPP_NetInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.LinkedList
import java.util.TimeZone

/**
 * Parses camera command responses into typed DTOs. (The library roles that the minifier merged
 * into this class stand apart in ResponseParserLibraryRoles.kt, which stays out of the build.)
 */
class CommandResponseParser(@JvmField val kind: Int) {

    /**
     * All parsing lives in the companion and keeps no state between calls. The `kind` constructor
     * value is stored but never read by anything in this class.
     */
    companion object {

        /**
         * Nullable shared holder that starts null; nothing in this class assigns or reads it.
         */
        @JvmField
        var instance: CommandResponseParser? = null

        /**
         * Reads command id and length from the header, clamps the length to the bytes actually
         * present, and copies the payload into `data`. It then dispatches on the command id. Only
         * JSONException is caught, so any other exception raised by a branch reaches the caller.
         * An unknown id, or a reply that is null or shorter than 16 bytes, returns an empty JSON
         * object under that id. In the short or null case the id is 0.
         */
        @JvmStatic
        fun parseResponse(response: ByteArray?): IoDataPacket {

            val cmdId: Int
            val dataLen: Int

            if (response != null && response.size >= 16) {
                // The command id is little-endian in bytes 0–1, so bytes 0x06, 0x00 give id 6.
                cmdId = ((response[1].toInt() and 0xFF) shl 8) or (response[0].toInt() and 0xFF)
                val headerLen = ((response[3].toInt() and 0xFF) shl 8) or (response[2].toInt() and 0xFF)
                // The declared length comes from bytes 2–3 and is capped at what follows the
                // 16-byte header. For example, a 100-byte reply whose header claims 200 gives
                // dataLen 84, so the copy below never reads past the array.
                dataLen = minOf(headerLen, response.size - 16)
            } else {
                // With no usable header, id 0 matches no branch, and the code ends at the final
                // return with an empty JSON object.
                cmdId = 0x0000
                dataLen = 0x0000
            }

            val json = JSONObject()

            val data = ByteArray(dataLen)
            // Payload offsets in the branches below are relative to `data`, which begins at reply
            // byte 16.
            if (dataLen > 0) System.arraycopy(response, 16, data, 0, dataLen)

            // Set by commands whose answer is a plain acknowledgement
            var readAck = false

            try {
                when (cmdId) {

                    6 -> {
                        // At least 56 payload bytes are needed before the device info is parsed.
                        // Shorter replies return the empty JSON object in place of a DeviceStatus.
                        val cur = if (dataLen >= 56) {
                            val raw = DeviceInfoResp().apply {
                                parse(data)
                            }
                            val netInfo = st_PPPP_NetInfo()

                            // A return of 0 from the network detect call is treated as success,
                            // and its filled net info is attached. Any other return builds the
                            // status with null net info.
                            if (PPCS_APIs.PPCS_NetworkDetect(netInfo, 0) == 0) {
                                DeviceStatus(raw, netInfo)
                            } else {
                                DeviceStatus(raw, null)
                            }
                        } else {
                            json
                        }

                        return IoDataPacket(cmdId, cur, null)
                    }

                    8 -> {
                        if (dataLen >= 12) {
                            val curStatus: Short
                            val filePacket: Short
                            val fileSize: Int

                            // This branch reads the full reply rather than `data`, so reply
                            // offsets 16, 22 and 24 are payload offsets 0, 6 and 8. The calls
                            // whose results are dropped do not affect the output.
                            if (response != null && response.size >= 12) {
                                curStatus = ByteReader.readShort(16, response)
                                ByteReader.readShort(18, response)
                                filePacket = ByteReader.readShort(22, response)
                                fileSize = ByteReader.readInt(24, response)
                                ByteReader.readInt(24, response)
                            } else {
                                Arrays.fill(null as ByteArray?, 0.toByte())
                                curStatus = -1
                                filePacket = 0
                                fileSize = 0
                            }

                            // Only statuses 0x00 and 0x10 publish file_size and file_packet. Any
                            // other status leaves the JSON empty, and the branch falls through to
                            // the final return.
                            if (curStatus.toInt() == 0x00) {
                                json.put("file_size", fileSize)
                                json.put("file_packet", filePacket.toInt())
                            } else if (curStatus.toInt() == 0x10) {
                                json.put("file_size", fileSize)
                                json.put("file_packet", filePacket.toInt())
                            }
                        }
                    }

                    // autotrack is true only when payload byte 1 equals 1.
                    9 -> json.put("autotrack", data[1].toInt() == 1)

                    11 -> {
                        // Payload layout: a 12-byte header, then 12-byte event records. The header
                        // holds the camera index as an int at 0, a list status at byte 9, the
                        // record count at byte 10 and a UTC flag at byte 11.
                        if (dataLen >= 12) {
                            val list = Collections.synchronizedList(LinkedList<EventRecord>())
                            val camIndex = ByteReader.readInt(0, data)
                            val listStatus = data[9]
                            // The count is a signed byte, so a raw value of 128 or more reads as
                            // negative and no records are built.
                            val count = data[10]
                            val isUtc = (data[11].toInt() and 0xFF) == 1
                            list.clear()
                            if (count > 0) {
                                for (i in 0 until count) {
                                    val time = ByteArray(8)
                                    val offset = i * 12
                                    // Each record needs 22 bytes past its offset, and the loop
                                    // stops at the first record that would run past the payload.
                                    // For example, record 2 has offset 24, uses bytes 36–45 and
                                    // needs dataLen of at least 46.
                                    if (offset + 22 > dataLen) {
                                        break
                                    }
                                    // The 8 time bytes hold a year short at 0, month at 2, day at
                                    // 3, and hour, minute and second at 5–7. Byte 4 is not read.
                                    System.arraycopy(data, offset + 12, time, 0, 8)
                                    val year = ByteReader.readShort(0, time)
                                    val month = time[2]
                                    val day = time[3]
                                    val hour = time[5]
                                    val minute = time[6]
                                    val second = time[7]
                                    val eventType = data[offset + 20]
                                    val eventStatus = data[offset + 21]
                                    // A UTC flag of 1 interprets the time fields in the GMT zone.
                                    // Any other value uses the device's default zone.
                                    val calendar = if (isUtc) Calendar.getInstance(TimeZone.getTimeZone("gmt"))
                                    else Calendar.getInstance()
                                    // Month is lowered by one because Calendar months count from
                                    // 0. For example, a device month of 3 becomes Calendar.MARCH.
                                    calendar.set(year.toInt(), month - 1, day.toInt(), hour.toInt(), minute.toInt(), second.toInt())
                                    val timeInMillis = calendar.timeInMillis
                                    val record = EventRecord()
                                    record.camIndex = camIndex
                                    record.eventType = eventType
                                    record.utcTime = timeInMillis
                                    record.eventStatus = eventStatus
                                    list.add(record)
                                }
                            }
                            // A list status of 0xFF, which reads as -1, suppresses event_list
                            // entirely. Any other status publishes every record parsed above,
                            // including an empty array when none were read.
                            if (listStatus.toInt() != -1) {
                                val jsonArray = JSONArray()
                                for (record in list) {
                                    val jsonObj = JSONObject()
                                    jsonObj.put("camIndex", record.camIndex)
                                    jsonObj.put("eventType", record.eventType.toInt())
                                    jsonObj.put("utcTime", record.utcTime)
                                    jsonObj.put("eventStatus", record.eventStatus.toInt())
                                    jsonArray.put(jsonObj)
                                }
                                json.put("event_list", jsonArray)
                            }
                        }
                    }

                    18 -> {
                        val cur = json

                        // Fewer than 8 payload bytes return the empty JSON object. Otherwise eight
                        // flags from StatusFlags are written under the key names below.
                        if (dataLen >= 8) {
                            val bitset = StatusFlags().apply {
                                parse(data)
                            }

                            cur.put("email", bitset.isModeSet)
                            cur.put("email_jpeg", bitset.hasFlag1())
                            cur.put("event_notify", bitset.isSensorOn)
                            cur.put("manual_rec_status", bitset.isMotionOn)
                            cur.put("auto_del_rec", bitset.hasLevel())
                            cur.put("softap_connected", bitset.isBatteryOn)
                            cur.put("snapshot_realtime", bitset.hasFlag2())
                            cur.put("calling_withsnapshot", bitset.hasFlag4())
                        }

                        return IoDataPacket(cmdId, cur, null)
                    }

                    22 -> {
                        // The packet's payload is a Boolean here, which is true when byte 0 is
                        // zero.
                        val end = data[0].toInt() == 0
                        return IoDataPacket(cmdId, end, null)
                    }

                    24,
                    26 -> {
                        // Both ids share one layout. A payload of at least 8 bytes becomes a
                        // VideoParameterResponse, and anything shorter returns the empty JSON
                        // object.
                        val cur = if (dataLen >= 8) {
                            VideoParameterResponse().apply {
                                parse(data)
                            }
                        } else {
                            json
                        }

                        return IoDataPacket(cmdId, cur, null)
                    }

                    28,
                    30 -> {
                        // Under 4 payload bytes, nothing is written and an empty JSON object is
                        // returned. Otherwise the entry count is an int at offset 0, followed by
                        // 36-byte entries starting at offset 4.
                        if (dataLen >= 4) {
                            val list = ArrayList<ZeroTerminatedBuffer>()

                            val wifiNum = ByteReader.readInt(0, data)
                            var validated = false

                            var active_ssid = ""
                            var active_status: Byte = -1

                            // At least one full entry, 4 + 36 = 40 bytes, is needed to read any
                            // network.
                            if (wifiNum > 0 && dataLen >= 40) {
                                var i = 0
                                // The loop ends at the declared count or at the last entry that
                                // fits, whichever comes first. For example, with dataLen 76 and a
                                // count of 5, only entries at 4–39 and 40–75 are read.
                                while (i < wifiNum && 4 + i * 36 + 36 <= dataLen) {
                                    val ssid = ByteArray(32)
                                    Arrays.fill(ssid, 0.toByte())
                                    // Only 31 of the 32 SSID bytes are copied, so the last byte of
                                    // the buffer stays zero and the name always ends in a NUL.
                                    System.arraycopy(data, 4 + i * 36, ssid, 0, 31)
                                    // The bytes after the 32-byte SSID are encryption type at +32,
                                    // mode at +33, signal quality at +34 and status at +35.
                                    val enctype = data[4 + i * 36 + 32]
                                    val mode = data[4 + i * 36 + 33]
                                    val quality = data[4 + i * 36 + 34]
                                    val status = data[4 + i * 36 + 35]

                                    val node = ZeroTerminatedBuffer().apply {
                                        this.bytes = ByteArray(32)
                                        System.arraycopy(ssid, 0, this.bytes, 0, 32)
                                        this.extraA = enctype
                                        this.extraB = mode
                                        this.extraC = quality
                                        this.extraD = status
                                    }
                                    list.add(node)

                                    val ssidName = String(ssid, Charset.forName("UTF-8"))
                                    // A status from 1 to 5 marks the connected network. If several
                                    // entries qualify, the last one wins.
                                    if (status > 0 && status < 6) {
                                        validated = true
                                        active_status = status
                                        active_ssid = ssidName
                                    }

                                    i += 1
                                }
                            }

                            val jsonArray = JSONArray()
                            for (i in 0 until list.size) {
                                val jsonObj = JSONObject()
                                jsonObj.put("ssid", list[i].readCString())
                                jsonObj.put("enctype", list[i].extraA.toInt())
                                jsonObj.put("mode", list[i].extraB.toInt())
                                jsonObj.put("signal", list[i].extraC.toInt())
                                jsonObj.put("status", list[i].extraD.toInt())
                                jsonArray.put(jsonObj)
                            }

                            // wifi_list holds every entry read. The top-level status and ssid
                            // describe the connected entry, or -1 and an empty name when none
                            // qualifies.
                            json.put("wifi_list", jsonArray)
                            json.put("iswificonnect", validated)
                            json.put("status", active_status.toInt())
                            // The regex pattern is the escape for the NUL character, so trailing
                            // padding from the 32-byte decode is stripped from the name.
                            json.put("ssid", active_ssid.trim().replace("\\u0000".toRegex(), ""))
                        }
                        return IoDataPacket(cmdId, json, null)
                    }

                    40 -> {
                        // The default of 4 makes a reply shorter than 8 bytes report format_fail.
                        var state: Byte = 4
                        if (dataLen >= 8) {
                            data[0]
                            state = data[1]
                        }
                        // The state is read unsigned, so 0xFF matches its own case. A value
                        // outside the listed ones writes no key.
                        when (state.toInt() and 0xFF) {
                            0xFF -> json.put("tf_format_status", "format_not_support")
                            0 -> json.put("tf_format_status", "format_success")
                            1 -> json.put("tf_format_status", "format_no_sdcard")
                            2 -> json.put("tf_format_status", "format_sdcard_readonly")
                            3 -> json.put("tf_format_status", "format_hardware_error")
                            4 -> json.put("tf_format_status", "format_fail")
                            5 -> json.put("tf_format_status", "format_reboot")
                            else -> { }
                        }
                        return IoDataPacket(cmdId, json, null)
                    }

                    55,
                    57 -> {
                        // The whole payload is read as the city string, and a DST flag of 1 is
                        // taken from byte 14.
                        val city = ByteReader.readString(data, 0, dataLen)
                        val dst = data[14].toInt() == 1

                        val s = StringCodec.normalize(city)
                        val cur = TimeZoneResponse(s, dst, 0)

                        return IoDataPacket(cmdId, cur, null)
                    }

                    63 -> {
                        val apnsServer = ByteArray(64)
                        val apnsPath = ByteArray(64)
                        val apnsToken = ByteArray(64)

                        // The three 64-byte fields, at offsets 4, 68 and 132, are copied only when
                        // the payload is at least 512 bytes. A shorter payload decodes zero-filled
                        // arrays.
                        if (dataLen >= 512) {
                            System.arraycopy(data, 4, apnsServer, 0, 64)
                            System.arraycopy(data, 68, apnsPath, 0, 64)
                            System.arraycopy(data, 132, apnsToken, 0, 64)
                        }

                        json.put("apns_server", String(apnsServer))
                        json.put("apns_path", String(apnsPath))
                        json.put("apns_token", String(apnsToken))

                        return IoDataPacket(cmdId, json, null)
                    }

                    66,
                    68 -> {
                        var cur = 0

                        if (dataLen >= 8) {
                            // The mode is a little-endian int in payload bytes 4–7. For example,
                            // bytes 30 00 00 00 give 48, which maps to "ai".
                            cur = ((data[7].toInt() and 0xFF) shl 24) or
                                ((data[6].toInt() and 0xFF) shl 16) or
                                ((data[5].toInt() and 0xFF) shl 8) or
                                (data[4].toInt() and 0xFF)
                        }

                        // A short payload leaves the mode at 0 and reports "manually". An unlisted
                        // number is written as its decimal string, so 12 becomes "12".
                        when (cur) {
                            0 -> json.put("detect_mode", "manually")
                            1 -> json.put("detect_mode", "pir")
                            2 -> json.put("detect_mode", "pir_with_softwaredisable")
                            3 -> json.put("detect_mode", "software")
                            4 -> json.put("detect_mode", "voice")
                            5 -> json.put("detect_mode", "voice_and_pirdisable")
                            6 -> json.put("detect_mode", "software_voice_temp_humiditydisable")
                            7 -> json.put("detect_mode", "temp_humidity")
                            8 -> json.put("detect_mode", "humidity_voice")
                            9 -> json.put("detect_mode", "humidity")
                            10 -> json.put("detect_mode", "temp")
                            48 -> json.put("detect_mode", "ai")
                            else -> json.put("detect_mode", "" + cur)
                        }

                        return IoDataPacket(cmdId, json, null)
                    }

                    70,
                    71 -> {
                        // For ids 70 and 71, notify_enable is written as the string "true" or
                        // "false", and the location key is notify_local.
                        json.put("notify_enable", if (data[0].toInt() == 1) "true" else "false")
                        json.put("notify_local", data[1].toInt())
                        return IoDataPacket(cmdId, json, null)
                    }

                    72 -> {
                        if (dataLen >= 1) {
                            // Id 72 writes notify_enable as a real boolean and uses the key
                            // notification_local. Each field is written only when its byte is
                            // present.
                            json.put("notify_enable", data[0].toInt() == 1)
                            if (dataLen >= 2) json.put("notification_local", data[1].toInt())
                        }
                        return IoDataPacket(cmdId, json, null)
                    }

                    76,
                    78 -> {
                        if (dataLen >= 2) {
                            // The device bytes are inverted to give sensitivity. For example, a
                            // raw day value of 30 becomes motionDetectDay 70.
                            json.put("motionDetectDay", 100 - (data[0].toInt() and 0xFF))
                            json.put("motionDetectNight", 100 - (data[1].toInt() and 0xFF))
                        }
                        return IoDataPacket(cmdId, json, null)
                    }

                    82,
                    84 -> {
                        // A payload of at least 8 bytes is wrapped in CompatBridge. Anything
                        // shorter returns the empty JSON object.
                        val cur = if (dataLen >= 8) {
                            CompatBridge(data)
                        } else {
                            json
                        }
                        return IoDataPacket(cmdId, cur, null)
                    }

                    101 -> {
                        // A payload of at least 32 bytes becomes a DeviceInfoResponse. Anything
                        // shorter returns the empty JSON object.
                        val cur = if (dataLen >= 32) {
                            DeviceInfoResponse(data)
                        } else {
                            json
                        }
                        return IoDataPacket(cmdId, cur, null)
                    }

                    109 -> {
                        if (dataLen < 16) {
                            return IoDataPacket(cmdId, json, null)
                        }

                        val temp = SourceLocation().apply {
                            parse(data)
                        }
                        // The key is built from the parsed column, so each reply adds one key of
                        // the form delete_event_<column> whose value is the parsed line.
                        json.put("delete_event_" + temp.column, temp.line)
                        return IoDataPacket(cmdId, json, null)
                    }

                    113,
                    115 -> {
                        val osd = OsdFormat().apply {
                            parse(data)
                        }

                        // colorName returns "" for unknown indexes, which is replaced here by
                        // "black". The font color below falls back to "white" instead.
                        val dateStyle = colorName(osd.dateStyle)
                        json.put("boardColor", if (dateStyle == "") "black" else dateStyle)

                        // Only values 0, 2 and 5 have their own positions. Every other value,
                        // including negative ones, maps to leftdown.
                        when (osd.timeFormat) {
                            0 -> json.put("position", "leftup")
                            2 -> json.put("position", "rightup")
                            5 -> json.put("position", "rightdown")
                            else -> json.put("position", "leftdown")
                        }

                        json.put("osdFormatString", osd.formatString)
                        json.put("osdFormatIndex", osd.formatIndex)

                        val hourFormat = colorName(osd.hourFormat)
                        json.put("fontColor", if (hourFormat == "") "white" else hourFormat)

                        json.put("enable", osd.isEnabled)
                        return IoDataPacket(cmdId, json, null)
                    }

                    129,
                    131 -> {
                        // Read IR LED brightness from response if available
                        if (dataLen >= 8) {
                            // These are the five raw levels the device reports. The position of a
                            // match becomes the brightness index 0–4.
                            val light_array = intArrayOf(63, 66, 69, 72, 75)
                            val light_current = if (dataLen >= 8) {
                                data[0]
                                data[1].toInt() and 0xFF
                            } else {
                                0
                            }
                            var index = 0
                            for (i in 0 until 5) {
                                // For example, a raw byte of 72 gives brightness 3. A value not in
                                // the table leaves the index at 0.
                                if (light_array[i] == light_current) {
                                    index = i
                                }
                            }
                            json.put("brightness", index)
                        }
                        return IoDataPacket(cmdId, json, null)
                    }

                    161,
                    163 -> {
                        var day = 0
                        var night = 0

                        // Both masks are ints at offsets 0 and 4 but are read only when the
                        // payload has at least 16 bytes. Otherwise both stay 0.
                        if (dataLen >= 16) {
                            day = ByteReader.readInt(0, data)
                            night = ByteReader.readInt(4, data)
                        }

                        json.put("motion_daymask", day)
                        json.put("motion_nightmask", night)

                        return IoDataPacket(cmdId, json, null)
                    }

                    165,
                    167 -> {
                        var cloudDeviceId = ""
                        var cloudUsername = ""
                        var cloudPassword = ""

                        var cloud_service_id = 0.toByte()
                        var cloud_oauth_version = 0.toByte()

                        // Fields are read only when the payload is exactly 512 bytes. The layout
                        // is service id at byte 0, OAuth version at byte 1, and three 128-byte
                        // fields at offsets 2, 130 and 258. Any other length writes empty strings
                        // and zeros.
                        if (dataLen == 512) {
                            val deviceId = ByteArray(128)
                            val username = ByteArray(128)
                            val password = ByteArray(128)

                            cloud_service_id = data[0]
                            cloud_oauth_version = data[1]

                            System.arraycopy(data, 2, deviceId, 0, 128)
                            System.arraycopy(data, 130, username, 0, 128)
                            System.arraycopy(data, 130 + 128, password, 0, 128)

                            val charset = StandardCharsets.UTF_8

                            // Each 128-byte field is decoded whole, so padding after the text
                            // stays in the string.
                            cloudDeviceId = String(deviceId, charset)
                            cloudUsername = String(username, charset)
                            cloudPassword = String(password, charset)
                        }

                        json.put("cloud_device_id", cloudDeviceId)
                        json.put("cloud_service_id", cloud_service_id.toInt())
                        json.put("cloud_oauth_version", cloud_oauth_version.toInt())
                        json.put("cloud_username", cloudUsername)
                        json.put("cloud_password", cloudPassword)

                        return IoDataPacket(cmdId, json, null)
                    }

                    177 -> {
                        val sensor = DeviceRecord()
                        // The header mode picks the result. 0 publishes the paired sensor's
                        // details, while 1, 2 and 15 report start, busy and timeout.
                        val mode = sensor.parseHeader(data)
                        if (mode.toInt() == 0) {
                            json.put("result", "PAIRRING_SUCCESS")
                            json.put("sensorId", sensor.addressString())
                            json.put("nodeId", sensor.channel.toInt())
                            json.put("misc", sensor.level.toInt())
                            json.put("type", sensor.type.toInt())
                            json.put("mSensorName", sensor.label)
                            json.put("typestr", sensor.typeName())
                            return IoDataPacket(cmdId, json, null)
                        } else if (mode.toInt() == 1) {
                            json.put("result", "PAIRRING_START")
                            return IoDataPacket(cmdId, json, null)
                        } else if (mode.toInt() == 2) {
                            json.put("result", "PAIRRING_BUSY")
                            return IoDataPacket(cmdId, json, null)
                        } else if (mode.toInt() == 15) {
                            json.put("result", "PAIRRING_TIMEOUT")
                            return IoDataPacket(cmdId, json, null)
                        } else {
                            // Any other mode is handled as a plain acknowledgement by the readAck
                            // step after the dispatch.
                            readAck = true
                        }
                    }

                    179 -> readAck = true

                    181 -> {
                        // Each parsed sensor becomes one entry of sensor_list, in the order
                        // returned by parseSensors.
                        val sensorSettings = SensorSetup().parseSensors(data)
                        val jsonArray = JSONArray()
                        for (i in 0 until sensorSettings.size) {
                            val jsonObj = JSONObject()
                            jsonObj.put("enable", sensorSettings[i].isActive)
                            jsonObj.put("index", sensorSettings[i].deviceId)
                            jsonObj.put("type", sensorSettings[i].type.toInt())
                            jsonObj.put("mSensorName", sensorSettings[i].label)
                            jsonObj.put("typestr", sensorSettings[i].typeName())
                            jsonArray.put(jsonObj)
                        }
                        json.put("sensor_list", jsonArray)
                        return IoDataPacket(cmdId, json, null)
                    }

                    193 -> {
                        var colorMode = 0
                        // auto_color_mode is true only when the payload has at least 8 bytes and
                        // byte 0 equals 1. This branch falls through to the final return.
                        if (dataLen >= 8) {
                            colorMode = data[0].toInt() and 0xFF
                            data[7]
                        }
                        json.put("auto_color_mode", colorMode == 1)
                    }

                    197 -> {
                        var doorbell_chime_mode = 0
                        data[0]
                        data[1]
                        val chime_time = data[2]
                        data[3]
                        data[4]

                        // A nonzero byte 5 keeps the mode at 0. With byte 5 at zero, a chime time
                        // of 0 gives mode 1 and a positive time gives mode 2.
                        if (data[5].toInt() == 0x00) {
                            if (chime_time.toInt() == 0) {
                                doorbell_chime_mode = 1
                            } else if (chime_time > 0) {
                                doorbell_chime_mode = 2
                            }
                        }

                        json.put("doorbell_chime_mode", doorbell_chime_mode)
                        json.put("doorbell_chime_time", chime_time.toInt())
                        return IoDataPacket(cmdId, json, null)
                    }

                    199,
                    201 -> {
                        val vol = data[4].toInt()
                        val recordWithoutAudio = data[14]
                        // The device value is one higher than the reported volume. For example, a
                        // raw 5 gives speaker_volume 4, and 0 or a negative byte gives 0.
                        json.put("speaker_volume", if (vol > 0) vol - 1 else 0)
                        json.put("record_without_audio", recordWithoutAudio.toInt() == 1)
                        return IoDataPacket(cmdId, json, null)
                    }

                    209,
                    211 -> {
                        val cruise = LightingConfig().apply {
                            parse(data)
                        }
                        // The packet's payload is the parsed LightingConfig itself rather than
                        // JSON.
                        return IoDataPacket(cmdId, cruise, null)
                    }

                    214 -> {
                        val alarm = InstantAlarm().apply {
                            parse(data)
                        }
                        // The packet's payload is the parsed InstantAlarm itself rather than JSON.
                        return IoDataPacket(cmdId, alarm, null)
                    }

                    228,
                    230 -> {
                        var temp: ByteArray? = null
                        val zone_color = ByteArray(4)

                        // Only a payload of at least 964 bytes fills the 4 color bytes and the
                        // 960-byte block. The block goes out as the packet's extra bytes. Shorter
                        // payloads report three zero colors and no extra bytes.
                        if (dataLen >= 964) {
                            temp = ByteArray(960)
                            System.arraycopy(data, 0, zone_color, 0, 4)
                            System.arraycopy(data, 4, temp, 0, 960)
                        }

                        // Color byte 0 is skipped, and red, green and blue come from bytes 1–3.
                        json.put("privacy_color_r", zone_color[1].toInt())
                        json.put("privacy_color_g", zone_color[2].toInt())
                        json.put("privacy_color_b", zone_color[3].toInt())
                        return IoDataPacket(cmdId, json, temp)
                    }

                    529 -> {
                        // The count is the unsigned sum of every payload byte. For example, bytes
                        // 01 FF give 256.
                        val cur = checksum(data)
                        json.put("timeline_count", cur)
                        return IoDataPacket(cmdId, json, null)
                    }

                    535 -> {
                        // If the payload does not decode to a bitmap, an empty JSON object is
                        // returned with no image bytes.
                        val bm = BitmapUtil.decodeBitmap(data)
                        if (bm == null) {
                            return IoDataPacket(cmdId, json, null)
                        }

                        val stream = ByteArrayOutputStream()
                        // The decoded image is re-encoded as JPEG at quality 100, and those bytes
                        // become the packet's extra data.
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        return IoDataPacket(cmdId, json, stream.toByteArray())
                    }

                    32779,
                    32781 -> {
                        val roi = RoiData().apply {
                            setRoiData(data)
                        }
                        // The detect area comes from the secondary array and the hidden area from
                        // the primary one. The ROI's serialized bytes are returned as the packet's
                        // extra data.
                        json.put("ai_detect_area", roi.secondaryIntArray)
                        json.put("ai_hidden_area", roi.primaryIntArray)

                        val hidden = roi.toByteArray()
                        return IoDataPacket(cmdId, json, hidden)
                    }

                    32783,
                    32785 -> {
                        val detect_time = ObjectDetectionInfo().apply {
                            setData(data)
                        }

                        json.put("person_score", detect_time.personScore)
                        json.put("pet_score", detect_time.petScore)
                        json.put("vehicle_score", detect_time.vehicleScore)
                        json.put("person_enable", detect_time.isPersonEnabled)
                        json.put("pet_enable", detect_time.isPetEnabled)
                        json.put("vehicle_enable", detect_time.isVehicleEnabled)
                        // show_frame takes its value from isVehicleVisible.
                        json.put("show_frame", detect_time.isVehicleVisible)
                        json.put("cur_ai_chip_info", detect_time.versionString())

                        // The serialized detection settings go out as extra bytes next to the
                        // JSON.
                        val detect_raw = detect_time.toBytes()
                        return IoDataPacket(cmdId, json, detect_raw)
                    }

                    // The packet's payload is the whole payload wrapped in RawRecord.
                    40448 -> return IoDataPacket(cmdId, RawRecord(data), null)

                    // The packet's payload is the whole payload wrapped in CapabilityRecord.
                    40962 -> return IoDataPacket(cmdId, CapabilityRecord(data), null)
                }

                // Plain acknowledgement: the result byte follows a four byte header
                if (readAck) {
                    val header = ByteArray(4)
                    Arrays.fill(header, 0.toByte())
                    System.arraycopy(data, 0, header, 0, 4)
                    // The result is payload byte 7, read back as a signed byte. For example, 0x01
                    // gives 1 and 0xFF gives -1. This step runs only for id 179, and for id 177
                    // when the pairing mode is not one of the listed ones.
                    json.put("responseData", (data[7].toInt() and 0xff).toByte().toInt())
                    json.put("result", "success")
                }
            } catch (jsone: JSONException) {
                // A JSON error is logged, and the keys written before it are kept in the object
                // returned below.
                Timber.e(jsone, "Encountered json error ")
            }

            // This shared return serves ids 8, 9, 11, 193 and 179, the fallback pairing modes of
            // 177, and every unknown id. All other handled ids return from inside their own
            // branch.
            return IoDataPacket(cmdId, json, null)
        }

        /** Maps a protocol color index to its name. */
        @JvmStatic
        fun colorName(index: Int): String {
            // The codes cover 0x00 to 0x0F. Dark blue is 0x0D, so the names do not run in numeric
            // order.
            val PICTURE_COLOR_AQUA = 0x00
            val PICTURE_COLOR_BLACK = 0x01
            val PICTURE_COLOR_BLUE = 0x02
            val PICTURE_COLOR_BROWN = 0x03
            val PICTURE_COLOR_DARK_BLUE = 0x0D
            val PICTURE_COLOR_DODGER_BLUE = 0x04
            val PICTURE_COLOR_GREY = 0x05
            val PICTURE_COLOR_GREEN = 0x06
            val PICTURE_COLOR_KHAKI = 0x07
            val PICTURE_COLOR_LIGHT_GREEN = 0x08
            val PICTURE_COLOR_MAGENTA = 0x09
            val PICTURE_COLOR_ORANGE = 0x0A
            val PICTURE_COLOR_PINK = 0x0B
            val PICTURE_COLOR_RED = 0x0C
            val PICTURE_COLOR_WHITE = 0x0E
            val PICTURE_COLOR_YELLOW = 0x0F

            // Any index outside 0x00–0x0F returns an empty string, and callers substitute their
            // own default.
            return when (index) {
                PICTURE_COLOR_AQUA -> "aqua"
                PICTURE_COLOR_BLACK -> "black"
                PICTURE_COLOR_BLUE -> "blue"
                PICTURE_COLOR_BROWN -> "brown"
                PICTURE_COLOR_DARK_BLUE -> "dark_blue"
                PICTURE_COLOR_DODGER_BLUE -> "dodger_blue"
                PICTURE_COLOR_GREY -> "grey"
                PICTURE_COLOR_GREEN -> "green"
                PICTURE_COLOR_KHAKI -> "khaki"
                PICTURE_COLOR_LIGHT_GREEN -> "light_green"
                PICTURE_COLOR_MAGENTA -> "magenta"
                PICTURE_COLOR_ORANGE -> "orange"
                PICTURE_COLOR_PINK -> "pink"
                PICTURE_COLOR_RED -> "red"
                PICTURE_COLOR_WHITE -> "white"
                PICTURE_COLOR_YELLOW -> "yellow"
                else -> ""
            }
        }

        /** Sum all bytes in data. */
        @JvmStatic
        fun checksum(data: ByteArray): Int {
            // Each byte is added as an unsigned value 0–255, and an empty array gives 0.
            var sum = 0
            for (b in data) {
                sum += b.toInt() and 0xFF
            }
            return sum
        }

        @JvmStatic
        fun findKeyPanelConfiguration(integer: Int): KeyPanelConfiguration {
            // Returns the first enum constant whose value equals the argument, and falls back to
            // Active when none matches.
            return KeyPanelConfiguration.values().firstOrNull { it.value.toInt() == integer } ?: KeyPanelConfiguration.Active
        }
    }

    /** Instance form of [parseResponse], used by the tunnel thread's IO parser. */
    fun parseResponseTypeBytes(response: ByteArray?): IoDataPacket = parseResponse(response)
}
