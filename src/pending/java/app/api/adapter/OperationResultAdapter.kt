package app.api.adapter

import app.graphql.ResetPassword
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.booleanAdapter
import app.graphql.model.Adapters.nullableStringAdapter
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Builds ResetPassword from success, which is required, and message, which is optional.
 */
object OperationResultAdapter: Interceptor {
    private val RESPONSE_FIELDS = listOf(
        "success",
        "message",
    )

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var success: Boolean? = null
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> success = booleanAdapter.fromJson(reader, customScalarAdapters)
                // message may be absent or null, and neither case throws.
                1 -> message = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The constructor takes message first, unlike the field order.
        return ResetPassword(
            message,
            if (null == success) throwMissingField(reader, "success") else success,
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as ResetPassword
        writer.name("success")
        booleanAdapter.toJson(writer, customScalarAdapters, value.success)
        // The message name is always written, even when the value is null.
        writer.name("message")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
