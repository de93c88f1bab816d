package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as j_2
import com.apollographql.apollo.api.json.JsonReader as e_2
import com.apollographql.apollo.api.json.JsonWriter as f_2

object FingerprintWrapperAdapter : a_2<Any> {
    val TYPENAME_FIELDS = listOf("__typename")

    /**
     * Reads __typename first, then the fingerprint fields from the same reader.
     */
    override fun fromJson(
        reader: e_2,
        customScalarAdapters: j_2
    ): Any
    {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        reader.rewind()
        val fingerprintFields = DeviceFingerprintAdapter.readDeviceFingerprint(reader, customScalarAdapters)
        // Checked only after the fingerprint fields are read, so a fingerprint error surfaces
        // before a missing __typename.
        if (typename == null) missingField(reader, "__typename")
        return FingerprintWrapper(typename, fingerprintFields)
    }

    override fun toJson(
        writer: f_2,
        customScalarAdapters: j_2,
        value: Any
    ) {
        value as FingerprintWrapper
        // Written before the fingerprint fields, the same order a reads them in.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        DeviceFingerprintAdapter.FIELD_NAMES
        DeviceFingerprintAdapter.writeDeviceFingerprint(writer, customScalarAdapters, value.fingerprint)
    }
}
