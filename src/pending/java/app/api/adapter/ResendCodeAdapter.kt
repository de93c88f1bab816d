package app.api.adapter

import app.graphql.ResendCodeData
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.booleanAdapter
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Wraps the required Boolean resendCode.
 */
object ResendCodeAdapter : Interceptor {
    private val RESPONSE_FIELDS = listOf("resendCode")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var resendCode: Boolean? = null
        while (true) {
            // break leaves the loop before assigning, so the last value read survives.
            resendCode = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws when resendCode never appeared, while false passes through.
        return ResendCodeData(
            if (null == resendCode) throwMissingField(reader, "resendCode") else resendCode
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as ResendCodeData
        writer.name("resendCode")
        booleanAdapter.toJson(writer, customScalarAdapters, value.resendCode)
    }
}
