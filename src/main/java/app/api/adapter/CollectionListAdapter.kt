/*
 * Reads and writes the response object that holds the collection list. Each element goes through
 * TariffFragmentAdapter wrapped by obj(true), nullable() and list(), and toJson writes
 * value.collection back through the same chain.
 */
package app.api.adapter

import app.graphql.Collection2
import app.graphql.CollectionListData
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CollectionListAdapter : Adapter<CollectionListData> {

    private val RESPONSE_NAMES = listOf("collection")

    /**
     * The collection itself is required, but its elements are typed Collection2?, so the list may
     * hold nulls; those are left out of CollectionListData.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionListData{
        var collection = null as List<Collection2?>?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element object, which TariffFragmentAdapter needs because
                // it calls rewind on the reader.
                0 -> collection = TariffFragmentAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: a list of [x, null, y] gives two entries, while an absent collection key makes
        // missingField throw, since it returns Nothing.
        return CollectionListData(
            collection = (collection ?: missingField(reader, "collection")).filterNotNull()
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionListData) {
        writer.name("collection")
        TariffFragmentAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.collection)
    }
}
