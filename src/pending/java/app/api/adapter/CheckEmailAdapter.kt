package app.api.adapter

import app.graphql.CheckEmailData
import app.graphql.CheckEmailResult
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.obj
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Wraps the required checkEmail object, decoded through AvailableAdapter, in CheckEmailData.
 */
object CheckEmailAdapter: Interceptor {
    private val RESPONSE_FIELDS = listOf("checkEmail")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var checkEmail_: CheckEmailResult? = null
        while (true) {
            // Only index 0 assigns. break leaves the loop before assigning, so a value read
            // earlier is kept.
            checkEmail_ = when (reader.selectName(RESPONSE_FIELDS)) {
                // The cast throws ClassCastException if the nested adapter yields anything but
                // CheckEmailResult.
                0 -> obj(AvailableAdapter, false)
                    .fromJson(reader, customScalarAdapters) as CheckEmailResult
                else -> break
            }
        }
        return CheckEmailData(if (null == checkEmail_) throwMissingField(reader, "checkEmail") else checkEmail_)
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as CheckEmailData
        writer.name("checkEmail")
        obj(AvailableAdapter, false)
            .toJson(writer, customScalarAdapters, value.checkEmail)
    }
}
