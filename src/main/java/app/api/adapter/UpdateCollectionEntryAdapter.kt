/*
 * Converts the updateCollectionEntry data to UpdateCollectionEntryData and back. The nested entry
 * goes to TypedEntryAdapter, which reads its object twice, so this adapter wraps it in obj(true)
 * rather than the streaming obj(false) used elsewhere.
 */
package app.api.adapter

import app.graphql.UpdateCollectionEntry
import app.graphql.UpdateCollectionEntryData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UpdateCollectionEntryAdapter : Adapter<UpdateCollectionEntryData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCollectionEntryData {
        var updateCollectionEntry: UpdateCollectionEntry? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole nested object first, so the rewind inside
                // TypedEntryAdapter.fromJson has something to go back over. A streaming wrapper
                // would not give it that.
                0 -> updateCollectionEntry = TypedEntryAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The entry is required, so a missing key throws from missingField.
        return UpdateCollectionEntryData(
            updateCollectionEntry = updateCollectionEntry ?: missingField(reader, "updateCollectionEntry")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCollectionEntryData) {
        writer.name("updateCollectionEntry")
        // Writing uses the same buffered wrapper, which adds the braces around __typename and the
        // fragment fields.
        TypedEntryAdapter.obj(true).toJson(writer, customScalarAdapters, value.updateCollectionEntry)
    }

    val RESPONSE_NAMES = listOf("updateCollectionEntry")
}
