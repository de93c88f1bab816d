/*
 * Reads and writes Fingerprint2, which pairs a __typename string with a fingerprint that
 * DeviceFingerprintAdapter decodes from the same JSON object. fromJson reads that object twice,
 * and toJson writes both parts into one flat object.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypedFragmentAdapter : Adapter<Fingerprint2> {
    val typenameField: List<String> = listOf("__typename")

    /**
     * The fingerprint is decoded before __typename is checked. If __typename is absent, the whole
     * fingerprint read still runs before missingField is reached.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Fingerprint2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameField)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }
        // Go back to the start of the object so the fragment reads it in full
        reader.rewind()
        val fingerprint = DeviceFingerprintAdapter.fromJson(reader, customScalarAdapters)
        return Fingerprint2(
            typename = __typename ?: missingField(reader, "__typename"),
            fingerprint = fingerprint,
        )
    }

    /**
     * No key of its own precedes the fingerprint. DeviceFingerprintAdapter writes its names
     * straight after __typename, inside the object the caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Fingerprint2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        DeviceFingerprintAdapter.FIELD_NAMES
        DeviceFingerprintAdapter.toJson(writer, customScalarAdapters, value.fingerprint)
    }
}
