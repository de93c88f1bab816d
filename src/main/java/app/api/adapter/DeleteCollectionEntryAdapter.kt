/*
 * Converts the deleteCollectionEntry result to and from DeleteCollectionEntryData, which holds one
 * Boolean. fromJson matches field names against RESPONSE_NAMES and keeps the value found at index
 * 0. toJson writes that same name and value back. Neither method opens or closes the enclosing
 * JSON object, so the caller must already be inside it.
 */
package app.api.adapter

import app.graphql.DeleteCollectionEntryData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeleteCollectionEntryAdapter : Adapter<DeleteCollectionEntryData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCollectionEntryData {
        // Stays null until the name is matched. If the name appears twice, the later value
        // overwrites the earlier one.
        var deleteCollectionEntry: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteCollectionEntry = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the loop ends without a match, missingField reports the field by name. Its result
        // type is Nothing, so the constructor is never given a null.
        return DeleteCollectionEntryData(deleteCollectionEntry = deleteCollectionEntry
            ?: missingField(reader, "deleteCollectionEntry")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCollectionEntryData) {
        writer.name("deleteCollectionEntry")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteCollectionEntry)
    }

    val RESPONSE_NAMES = listOf("deleteCollectionEntry")
}
