/*
 * Maps a one-field object to UpdateFingerprintParams. The JSON key is "id", while toJson takes the
 * value from fingerprintId and fromJson passes it to the constructor by position.
 * UpdateFingerprintAdapter uses this adapter through obj(false).
 */
package app.api.adapter

import app.graphql.UpdateFingerprintParams
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

object IdAdapter2 : Adapter<UpdateFingerprintParams> {
    val responseNames: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UpdateFingerprintParams {
        var id: String? = null
        // If "id" repeats, the last one wins. If it is absent, missingField is reached, so no
        // params object lacks an id.
        while (reader.selectName(responseNames) == 0) {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        return UpdateFingerprintParams(
            id ?: missingField(reader, "id"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateFingerprintParams) {
        writer.name("id")
        // The value written under "id" comes from fingerprintId, so reading this output back
        // rebuilds the same params.
        StringAdapter.toJson(writer, customScalarAdapters, value.fingerprintId)
    }
}
