/*
 * Reads an updated collection entry in two passes over the same object. The first pass takes
 * __typename, and after rewind CollectionEntryAdapter.read parses the fragment fields from the
 * start. The rewind needs a reader that can go back, which the buffered obj(true) wrapper in
 * UpdateCollectionEntryAdapter provides.
 */
package app.api.adapter

import app.graphql.UpdateCollectionEntry
import app.device.CollectionEntryAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedEntryAdapter : Adapter<UpdateCollectionEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCollectionEntry {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This pass stores only __typename; any other selectName result ends it.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Reads the same object again for the fragment fields
        reader.rewind()
        // The fragment read starts where rewind left the reader, so it must follow the rewind. Its
        // result is stored without a null check.
        val collectionEntryBackend = CollectionEntryAdapter.read(reader, customScalarAdapters)

        // __typename is checked only after the fragment read returns, so a missing __typename
        // throws after CollectionEntryAdapter.read has already run.
        return UpdateCollectionEntry(
            __typename = typename ?: missingField(reader, "__typename"),
            collectionEntryBackend = collectionEntryBackend
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCollectionEntry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields go into the same object right after __typename, and the outer
        // obj(true) wrapper adds the braces.
        CollectionEntryAdapter.write(writer, customScalarAdapters, value.collectionEntryBackend)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
