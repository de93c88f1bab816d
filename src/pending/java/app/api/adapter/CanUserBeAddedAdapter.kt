package app.api.adapter

import app.graphql.CanUserBeAddedData
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.booleanAdapter
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Wraps the required Boolean canUserBeAdded.
 */
object CanUserBeAddedAdapter: Interceptor {
    private val RESPONSE_FIELDS = listOf("canUserBeAdded")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var canUserBeAdded: Boolean? = null
        while (true) {
            // Only index 0 assigns. Any other selectName result ends the loop with the value read
            // so far.
            canUserBeAdded = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key throws, while false is kept as a valid answer.
        return CanUserBeAddedData(if (null == canUserBeAdded) throwMissingField(reader, "canUserBeAdded") else canUserBeAdded)
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as CanUserBeAddedData
        writer.name("canUserBeAdded")
        booleanAdapter.toJson(writer, customScalarAdapters, value.canUserBeAdded)
    }
}
