package app.api.adapter

import app.graphql.Collection2
import app.device.CollectionEntryAdapter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

/**
 * Parses one collection element: a __typename, then entry fields handled by
 * CollectionEntryAdapter.
 */
object TariffFragmentAdapter : Interceptor {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Collection2 {
        var typename = null as String?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Skips one value after the __typename loop, so CollectionEntryAdapter reads from the next
        // one.
        reader.skipValue()
        val collectionEntryBackend = CollectionEntryAdapter.fromJson(reader, customScalarAdapters)
        return Collection2(
            typename = typename ?: throwMissingField(reader, "__typename"),
            collectionEntryBackend = collectionEntryBackend
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Collection2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No key is written before the entry fields. They go straight after __typename.
        CollectionEntryAdapter.toJson(writer, customScalarAdapters, value.collectionEntryBackend)
    }
}
