package app.api.adapter

import app.graphql.CreateCollectionEntry
import app.graphql.CreateCollectionEntryData
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import java.util.Collections
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for the `CreateCollectionEntry` mutation response.
 *
 * Maps the response to [CreateCollectionEntryData] and reads the nested entry
 * through the [DeviceGroupInfo] adapter.
 */
object CreateCollectionEntryAdapter : Adapter<CreateCollectionEntryData> {
    private val RESPONSE_NAMES = Collections.singletonList("createCollectionEntry")

    /**
     * Only `createCollectionEntry` is recognised. selectName gives its index 0, and any other
     * result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCollectionEntryData {
        var createCollectionEntry: CreateCollectionEntry? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createCollectionEntry =
                    DeviceGroupInfo.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appeared, the local stays null and missingField reports it instead
        // of building a data object with no entry.
        return CreateCollectionEntryData(
            createCollectionEntry ?: missingField(reader, "createCollectionEntry"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCollectionEntryData) {
        val v = value
        writer.name("createCollectionEntry")
        // Keep the adapter and flag in step with resolve so both directions handle the nested
        // entry the same way.
        DeviceGroupInfo.obj(true).toJson(writer, customScalarAdapters, v.createCollectionEntry)
    }
}
