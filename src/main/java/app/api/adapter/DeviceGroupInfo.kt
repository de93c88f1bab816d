/*
 * Adapter for the createCollectionEntry object. fromJson reads __typename, rewinds the reader and
 * lets CollectionEntryAdapter.read build the collectionEntryBackend fragment from the whole
 * object. toJson writes __typename followed by the fragment's fields.
 */
package app.api.adapter

import app.device.CollectionEntryAdapter
import app.graphql.CreateCollectionEntry
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The createCollectionEntry result: __typename, then the collectionEntryBackend fragment read from
 * the same object again, so the reader must be a buffered one (obj(true) upstream).
 */
object DeviceGroupInfo : Adapter<CreateCollectionEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCollectionEntry {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Puts the reader back at the object's start, so CollectionEntryAdapter sees all fields,
        // __typename included, and not the end where the loop stopped.
        reader.rewind()
        val collectionEntryBackend = CollectionEntryAdapter.read(reader, customScalarAdapters)
        // A missing __typename throws only here, after the fragment has already been read.
        return CreateCollectionEntry(
            __typename = typename ?: missingField(reader, "__typename"),
            collectionEntryBackend = collectionEntryBackend
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCollectionEntry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CollectionEntryAdapter.write(writer, customScalarAdapters, value.collectionEntryBackend)
    }

    /**
     * Declared after the methods but initialized with the object, so it is set before any fromJson
     * call uses it.
     */
    private val RESPONSE_NAMES = listOf("__typename")
}
