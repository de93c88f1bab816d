package app.api.adapter

import app.graphql.CreateLogsRawData
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.intAdapter
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Wraps the required Int createLogsRaw.
 */
object CreateLogsRawAdapter: Interceptor {
    private val RESPONSE_FIELDS = listOf("createLogsRaw")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var createLogsRaw: Int? = null
        while (true) {
            // The assignment happens only for index 0. Any other result breaks out first.
            createLogsRaw = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> intAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key throws, while zero is kept as a valid value.
        return CreateLogsRawData(if (null == createLogsRaw) throwMissingField(reader, "createLogsRaw") else createLogsRaw)
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as CreateLogsRawData
        writer.name("createLogsRaw")
        intAdapter.toJson(writer, customScalarAdapters, value.createLogsRaw)
    }
}
