/*
 * Reads and writes RequestAuthCodeData, which carries the single required boolean requestAuthCode.
 */
package app.api.adapter

import app.graphql.RequestAuthCodeData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter

object RequestAuthCodeAdapter: Adapter<RequestAuthCodeData> {
    private val RESPONSE_FIELDS = listOf("requestAuthCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestAuthCodeData {
        var requestAuthCode: Boolean? = null
        while (true) {
            // A selectName result other than 0 ends the loop through break before the assignment,
            // so the last value read for the key is what remains.
            requestAuthCode = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A key that was never seen leaves null, and missingField throws instead of returning, so
        // no data object is built.
        return RequestAuthCodeData(
            if (null == requestAuthCode) missingField(reader, "requestAuthCode") else requestAuthCode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestAuthCodeData) {
        writer.name("requestAuthCode")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.requestAuthCode)
    }
}
