package app.api.adapter

import app.device.LogFieldsAdapter
import app.graphql.Log2
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

/**
 * Reads "__typename", then rewinds and hands the same object to LogFieldsAdapter.
 */
object LogItemAdapter : Interceptor<Log2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Log2 {
        var __typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val logFields = LogFieldsAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after LogFieldsAdapter has read, so a missing one throws
        // after the fragment parse.
        return Log2(
            __typename = __typename ?: throwMissingField(reader, "__typename"),
            logFields = logFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Log2) {
        writer.name("__typename") 
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields are written flat into the same object, right after "__typename".
        LogFieldsAdapter.toJson(writer, customScalarAdapters, value.logFields)
    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("__typename")
}
