/*
 * Reads and writes the "updateFingerprint" field of UpdateFingerprintData, passing the nested
 * object to IdAdapter2 through obj(false). A missing key throws through missingField. A present
 * object still needs its own "id", which IdAdapter2 enforces the same way.
 */
package app.api.adapter

import app.graphql.UpdateFingerprintData
import app.graphql.UpdateFingerprintParams
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UpdateFingerprintAdapter : Adapter<UpdateFingerprintData> {
    val responseNames: List<String> = listOf("updateFingerprint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFingerprintData {
        var updateFingerprint: UpdateFingerprintParams? = null
        while (reader.selectName(responseNames) == 0) {
            // obj(false) calls beginObject and endObject without buffering, and that is enough
            // because IdAdapter2 reads its fields in one pass.
            updateFingerprint = IdAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        }
        return UpdateFingerprintData(
            updateFingerprint ?: missingField(reader, "updateFingerprint"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateFingerprintData) {
        writer.name("updateFingerprint")
        IdAdapter2.obj(false)
            .toJson(writer, customScalarAdapters, value.updateFingerprint)
    }
}
