package app.api.adapter

import app.graphql.Collection2
import app.graphql.CollectionListData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

object CollectionListAdapter : Interceptor {

    private val RESPONSE_NAMES = listOf("collection")

    /**
     * The collection itself is required, but its elements are typed Collection2?, so the list may
     * hold nulls.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionListData{
        var collection = null as List<Collection2?>?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each element is read by TariffFragmentAdapter through Adapters.obj. dispatch
                // uses the same wrapping, so both directions agree.
                0 -> collection = Adapters.list(Adapters.obj(TariffFragmentAdapter,true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CollectionListData(
            collection = collection ?: throwMissingField(reader, "collection")
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionListData) {
        writer.name("collection")
        Adapters.list(Adapters.obj(TariffFragmentAdapter,true)).toJson(writer, customScalarAdapters, value.collection)
    }
}
