/*
 * Converts the four-field SmartXObteLio object to and from Apollo JSON. fromResponse matches the
 * current object's names against RESPONSE_NAMES and fills one local per field, toResponse writes
 * the same four names back in that order, and read and write just forward to them. All members sit
 * in the companion object, so callers use them without an instance.
 */
package app.device

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

abstract class DeviceInfoAdapter : Adapter<SmartXObteLio> {
    companion object {
        /**
         * selectName returns a name's index in this list, so this order must match the numbered
         * branches in fromResponse.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "serial",
            "name",
            "deviceId",
            "isOnline"
        )

        /**
         * Expects the reader to be inside the object already. It loops until selectName returns
         * anything other than 0 to 3, so fields may arrive in any order, and a repeated name keeps
         * the last value read.
         */
        fun fromResponse(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SmartXObteLio {
            var serial: String? = null
            var name: String? = null
            var deviceId: String? = null
            var isOnline: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> serial = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> isOnline = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so past these checks serial, deviceId and isOnline are
            // non-null. Only name may stay null: an object with serial, deviceId and isOnline but
            // no name yields name = null.
            if (serial == null) {
                missingField(reader, "serial")
            }
            if (deviceId == null) {
                missingField(reader, "deviceId")
            }
            if (isOnline == null) {
                missingField(reader, "isOnline")
            }
            return SmartXObteLio(
                serial = serial,
                name = name,
                deviceId = deviceId,
                isOnline = isOnline
            )
        }

        /**
         * Writes names and values only, with no beginObject or endObject, so the caller must
         * already have an object open. name is always written, as JSON null when it is absent.
         */
        fun toResponse(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SmartXObteLio
        ) {
            writer.name("serial")
            StringAdapter.toJson(writer, customScalarAdapters, value.serial)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("deviceId")
            StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
            writer.name("isOnline")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isOnline)
        }

        /** The names the device adapters call [fromResponse] and [toResponse] by. */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SmartXObteLio = fromResponse(reader, customScalarAdapters)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SmartXObteLio) = toResponse(writer, customScalarAdapters, value)
    }
}
