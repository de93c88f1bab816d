package app.api.adapter

import app.graphql.CreateCollectionEntry
import app.graphql.CreateCollectionEntryData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter

/**
 * Adapter for the `CreateCollectionEntry` mutation response.
 *
 * Maps the response to [CreateCollectionEntryData] and reads the nested entry
 * through the [DeviceGroupInfo] adapter.
 */
object CreateCollectionEntryAdapter : Interceptor {
    private val RESPONSE_NAMES = LockSettingsUi.singletonListOf("createCollectionEntry")

    /**
     * Only `createCollectionEntry` is recognised. selectName gives its index 0, and any other
     * result ends the loop.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var createCollectionEntry: CreateCollectionEntry? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createCollectionEntry =
                    Adapters.obj(DeviceGroupInfo, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appeared, the local stays null and throwMissingField reports it instead
        // of building a data object with no entry.
        return CreateCollectionEntryData(
            createCollectionEntry ?: throwMissingField(reader, "createCollectionEntry"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val v = value as CreateCollectionEntryData
        writer.name("createCollectionEntry")
        // Keep the adapter and flag in step with resolve so both directions handle the nested
        // entry the same way.
        Adapters.obj(DeviceGroupInfo, true).toJson(writer, customScalarAdapters, v.createCollectionEntry)
    }
}
