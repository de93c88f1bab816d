/*
 * Reads a Collection2 list element in two passes over one JSON object: the first pass keeps only
 * __typename, then rewind lets CollectionEntryAdapter read the whole object from its start into
 * collectionEntryBackend. The rewind works because CollectionListAdapter wraps this adapter in
 * obj(true), which buffers each element. toJson writes __typename and lets CollectionEntryAdapter
 * add its fields to the same open object.
 */
package app.api.adapter

import com.apollographql.apollo.api.StringAdapter
import app.graphql.Collection2
import app.device.CollectionEntryAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TariffFragmentAdapter : Adapter<Collection2> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Collection2 {
        var typename = null as String?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Goes back to the start of the object, so CollectionEntryAdapter reads all of its keys.
        reader.rewind()
        val collectionEntryBackend = CollectionEntryAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after CollectionEntryAdapter returns, so any failure there
        // comes first.
        return Collection2(
            typename = typename ?: missingField(reader, "__typename"),
            collectionEntryBackend = collectionEntryBackend
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Collection2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CollectionEntryAdapter.toJson(writer, customScalarAdapters, value.collectionEntryBackend)
    }
}
