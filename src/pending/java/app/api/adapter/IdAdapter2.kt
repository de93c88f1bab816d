package app.api.adapter

import app.graphql.UpdateFingerprintParams
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

/**
 * The JSON key is "id" in both directions, although the written value comes from the fingerprintId
 * property.
 */
object IdAdapter2 : Interceptor<UpdateFingerprintParams> {
    val responseNames: List<String> = listOf("id")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UpdateFingerprintParams {
        var id: String? = null
        // If "id" repeats, the last one wins. If it is absent, throwMissingField is reached, so no
        // params object lacks an id.
        while (reader.selectName(responseNames) == 0) {
            id = Adapters.stringAdapter.resolve(reader, customScalarAdapters)
        }
        return UpdateFingerprintParams(
            id ?: throwMissingField(reader, "id"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateFingerprintParams) {
        writer.name("id")
        Adapters.stringAdapter.dispatch(writer, customScalarAdapters, value.fingerprintId)
    }
}
