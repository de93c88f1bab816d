package app.api.adapter

import app.graphql.RequestAuthCodeData
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.booleanAdapter
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Wraps the single required Boolean requestAuthCode in RequestAuthCodeData.
 */
object RequestAuthCodeAdapter: Interceptor {
    private val RESPONSE_FIELDS = listOf("requestAuthCode")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var requestAuthCode: Boolean? = null
        while (true) {
            // Only index 0 assigns. break exits before the assignment, so an earlier value
            // survives the end of the loop.
            requestAuthCode = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent field throws. false is a valid value and passes through.
        return RequestAuthCodeData(
            if (null == requestAuthCode) throwMissingField(reader, "requestAuthCode") else requestAuthCode
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as RequestAuthCodeData
        writer.name("requestAuthCode")
        booleanAdapter.toJson(writer, customScalarAdapters, value.requestAuthCode)
    }
}
