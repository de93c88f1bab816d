/*
 * Reads and writes one fingerprint object that carries both __typename and the fingerprint
 * fragment's fields, scanning that object twice on the way in.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object FingerprintWrapperAdapter : Adapter<Any> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any
    {
        var typename: String? = null
        while (true) {
            // The first pass looks only for __typename.
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        // Rewinding to the start of the object lets DeviceFingerprintAdapter read the fragment
        // fields from the same object. This works because obj(true) in DeviceDetailsAdapter
        // buffers each element.
        reader.rewind()
        val fingerprintFields = DeviceFingerprintAdapter.readDeviceFingerprint(reader, customScalarAdapters)
        // __typename is checked after the fragment read, so a missing fragment field is reported
        // before a missing __typename.
        if (typename == null) missingField(reader, "__typename")
        return FingerprintWrapper(typename, fingerprintFields)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        value as FingerprintWrapper
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        DeviceFingerprintAdapter.FIELD_NAMES
        DeviceFingerprintAdapter.writeDeviceFingerprint(writer, customScalarAdapters, value.fingerprint)
    }
}
