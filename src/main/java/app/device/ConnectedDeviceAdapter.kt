/*
 * Converts Camera values, not ConnectedDevice, to and from JSON through companion functions. read
 * matches keys by index against FIELD_NAMES and builds a Camera once no listed name matches. write
 * emits all eight keys in that same order.
 */
package app.device

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class ConnectedDeviceAdapter : Adapter<Camera> {

    companion object {

        /**
         * List positions equal the branch numbers in read, from deviceId at 0 to password at 7, so
         * an order change must be made in both places.
         */
        val FIELD_NAMES: List<String> = listOf(
            "deviceId",
            "ipLan",
            "ipWan",
            "name",
            "notificationsEnabled",
            "serial",
            "did",
            "password"
        )

        /**
         * deviceId, notificationsEnabled, serial and did are required, and a missing one triggers
         * missingField. The four nullable strings stay null when absent. A repeated key keeps
         * its last value.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Camera {
            // Nullable locals let read tell which required keys never appeared.
            var deviceId: String? = null
            var ipLan: String? = null
            var ipWan: String? = null
            var name: String? = null
            var notificationsEnabled: Boolean? = null
            var serial: String? = null
            var did: String? = null
            var password: String? = null
            // Required fields are checked in argument order. With deviceId present but
            // notificationsEnabled and serial both absent, missingField reports
            // notificationsEnabled first. Example:
            // {"deviceId":"d1","serial":"s1","did":"x","notificationsEnabled":true} yields a
            // Camera with ipLan, ipWan, name and password all null.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // deviceId, serial and did use the non-null StringAdapter, while ipLan, ipWan,
                    // name and password accept JSON null.
                    0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ipLan = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> ipWan = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // notificationsEnabled is read as a non-null Boolean, so it is required just
                    // like the three required strings.
                    4 -> notificationsEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> serial = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> did = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> password = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return Camera(
                        deviceId = deviceId ?: missingField(reader, "deviceId"),
                        ipLan = ipLan,
                        ipWan = ipWan,
                        name = name,
                        notificationsEnabled = notificationsEnabled
                            ?: missingField(reader, "notificationsEnabled"),
                        serial = serial ?: missingField(reader, "serial"),
                        did = did ?: missingField(reader, "did"),
                        password = password
                    )
                }
            }
        }

        /**
         * Writes all eight keys in FIELD_NAMES order, with nullable ones as JSON null, into an
         * object the caller has already opened.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Camera) {
            writer.name("deviceId")
            StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

            writer.name("ipLan")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ipLan)

            writer.name("ipWan")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ipWan)

            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("notificationsEnabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.notificationsEnabled)

            writer.name("serial")
            StringAdapter.toJson(writer, customScalarAdapters, value.serial)

            writer.name("did")
            StringAdapter.toJson(writer, customScalarAdapters, value.did)

            writer.name("password")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.password)
        }
    }
}
