/*
 * Reads and writes ResendCodeData, whose single field resendCode is a required boolean. The
 * object's braces are left to the caller.
 */
package app.api.adapter

import app.graphql.ResendCodeData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter

object ResendCodeAdapter : Adapter<ResendCodeData> {
    private val RESPONSE_FIELDS = listOf("resendCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResendCodeData {
        var resendCode: Boolean? = null
        while (true) {
            // break runs before the assignment, so the last value read for resendCode stays, and a
            // repeated key keeps the later one.
            resendCode = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ResendCodeData(
            if (null == resendCode) missingField(reader, "resendCode") else resendCode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResendCodeData) {
        // toJson writes exactly the one name/value pair that fromJson reads back.
        writer.name("resendCode")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.resendCode)
    }
}
