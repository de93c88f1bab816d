package app.api.adapter

import app.graphql.UpdateScheduleResult
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.stringAdapter
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Internal, used within the module as by UpdateScheduleAdapter. Reads and writes a single required
 * id.
 */
internal object ScheduleIdAdapter: Interceptor {
    private val RESPONSE_FIELDS = listOf("id")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var id: String? = null
        while (true) {
            // break exits before assigning, so the value read at index 0 is kept.
            id = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws when id never appeared.
        return UpdateScheduleResult(if (null == id) throwMissingField(reader, "id") else id)
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as UpdateScheduleResult
        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
