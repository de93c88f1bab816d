package app.device

import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.json.io.JsonReader
import app.json.io.JsonWriter
import app.ui3.throwMissingField
import app.util.ArrayUtil

/**
 * Reads and writes the Camera fields through static helpers in the companion object.
 */
abstract class ConnectedDeviceAdapter : Interceptor {

    companion object {

        /**
         * selectName returns a position in this list, and read maps positions 0 to 7 to fields.
         * Reordering the list without reordering the branches fills the wrong fields.
         */
        val FIELD_NAMES: List<String> = ArrayUtil.listOf(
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
         * throwMissingField. The four nullable strings stay null when absent. A repeated key keeps
         * its last value.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Camera {
            var deviceId: String? = null
            var ipLan: String? = null
            var ipWan: String? = null
            var name: String? = null
            var notificationsEnabled: Boolean? = null
            var serial: String? = null
            var did: String? = null
            var password: String? = null
            // The only way out of this loop is the else branch, taken on any result outside 0 to
            // 7.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> deviceId = Adapters.StringAdapter.resolve(reader, customScalarAdapters)
                    1 -> ipLan = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    2 -> ipWan = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    3 -> name = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    4 -> notificationsEnabled = Adapters.BooleanAdapter.resolve(reader, customScalarAdapters)
                    5 -> serial = Adapters.StringAdapter.resolve(reader, customScalarAdapters)
                    6 -> did = Adapters.StringAdapter.resolve(reader, customScalarAdapters)
                    7 -> password = Adapters.NullableStringAdapter.resolve(reader, customScalarAdapters)
                    else -> return Camera(
                        deviceId = deviceId ?: throwMissingField(reader, "deviceId"),
                        ipLan = ipLan,
                        ipWan = ipWan,
                        name = name,
                        notificationsEnabled = notificationsEnabled
                            ?: throwMissingField(reader, "notificationsEnabled"),
                        serial = serial ?: throwMissingField(reader, "serial"),
                        did = did ?: throwMissingField(reader, "did"),
                        password = password
                    )
                }
            }
        }

        /**
         * Writes all eight names in a fixed order, null values included. It opens and closes no
         * object, so the caller must do that.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Camera) {
            writer.name("deviceId")
            Adapters.StringAdapter.dispatch(writer, customScalarAdapters, value.deviceId)

            writer.name("ipLan")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.ipLan)

            writer.name("ipWan")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.ipWan)

            writer.name("name")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.name)

            writer.name("notificationsEnabled")
            Adapters.BooleanAdapter.dispatch(writer, customScalarAdapters, value.notificationsEnabled)

            writer.name("serial")
            Adapters.StringAdapter.dispatch(writer, customScalarAdapters, value.serial)

            writer.name("did")
            Adapters.StringAdapter.dispatch(writer, customScalarAdapters, value.did)

            writer.name("password")
            Adapters.NullableStringAdapter.dispatch(writer, customScalarAdapters, value.password)
        }
    }
}
