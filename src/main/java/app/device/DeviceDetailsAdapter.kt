/*
 * Reads and writes a FingerprintScanner's JSON fields in place: a list of fingerprint wrapper
 * objects, a security level, a device id and a serial, all required. Each list element is
 * delegated to FingerprintWrapperAdapter, which in turn hands the shared fingerprint fields to
 * DeviceFingerprintAdapter.
 */
package app.device

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

abstract class DeviceDetailsAdapter : Adapter<FingerprintScanner> {

    companion object {
        val FIELD_NAMES =
            listOf("fingerprints", "securityLevel", "deviceId", "serial")


        fun readDeviceDetails(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): FingerprintScanner {
            var fingerprints: List<FingerprintWrapper>? = null
            var securityLevel: Int? = null
            var deviceId: String? = null
            var serial: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // obj(true) makes each element a buffered object so FingerprintWrapperAdapter
                    // can rewind inside it, and list() reads a JSON array of them. An empty array
                    // gives an empty list, not a missing field.
                    0 -> fingerprints = FingerprintWrapperAdapter.obj(true).list().fromJson(reader, customScalarAdapters) as List<FingerprintWrapper>?
                    1 -> securityLevel = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
                    2 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    3 -> serial = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> break@loop
                }
            }
            // Validation runs after the loop, so the field order in the input does not matter; any
            // absent field throws from missingField before construction.
            if (fingerprints == null) missingField(reader, "fingerprints")
            if (securityLevel == null) missingField(reader, "securityLevel")
            if (deviceId == null) missingField(reader, "deviceId")
            if (serial == null) missingField(reader, "serial")
            return FingerprintScanner(
                ArrayList(fingerprints),
                securityLevel,
                deviceId,
                serial
            )
        }

        fun writeDeviceDetails(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: FingerprintScanner
        ) {
            writer.name("fingerprints")
            // The cast is needed because FingerprintWrapperAdapter is typed Adapter<Any>, so the
            // wrapped list adapter takes a List<Any>.
            FingerprintWrapperAdapter.obj(true).list().toJson(
                writer,
                customScalarAdapters,
                value.fingerprints as List<Any>
            )
            writer.name("securityLevel")
            IntAdapter.toJson(writer, customScalarAdapters, value.securityLevel)
            writer.name("deviceId")
            StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
            writer.name("serial")
            StringAdapter.toJson(writer, customScalarAdapters, value.serial)
        }
    }
}
