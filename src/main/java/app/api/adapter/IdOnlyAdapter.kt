/*
 * Converts a JSON object holding one required id string to and from a FingerprintId, the name
 * CreateFingerprint is imported under. CreateFingerprintAdapter uses it for its nested value. It
 * reads its keys in one pass and needs no buffered reader.
 */
package app.api.adapter

import app.graphql.CreateFingerprint as FingerprintId
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

// ---- FingerprintId data object (used by createFingerprint) ----------------

object IdOnlyAdapter : Adapter<FingerprintId> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FingerprintId {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"id":"f1"} this yields FingerprintId(id = "f1"); an object without id throws.
        return FingerprintId(id = id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FingerprintId) {
        val v = value
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, v.id)
    }
}
