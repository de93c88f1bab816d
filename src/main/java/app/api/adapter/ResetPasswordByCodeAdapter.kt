/*
 * Parses and writes the one Boolean of a reset-password-by-code response, ResetPasswordByCodeData.
 * fromJson loops over the keys of the open JSON object and keeps the value under
 * "resetPasswordByCode". toJson emits the same key, so a written value can be read back by
 * fromJson.
 */
package app.api.adapter

import app.graphql.ResetPasswordByCodeData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** Reads the required resetPasswordByCode flag of ResetPasswordByCodeMutation. */
object ResetPasswordByCodeAdapter : Adapter<ResetPasswordByCodeData> {
    private val RESPONSE_NAMES = listOf("resetPasswordByCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordByCodeData {
        var resetPasswordByCode: Boolean? = null
        // The loop keeps reading until selectName returns something other than 0, the index of the
        // only known name. A duplicate key leaves the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> resetPasswordByCode = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent or null flag goes to missingField, which throws, so ResetPasswordByCodeData is
        // never built without its value.
        return ResetPasswordByCodeData(resetPasswordByCode ?: missingField(reader, "resetPasswordByCode"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordByCodeData) {
        writer.name("resetPasswordByCode")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.resetPasswordByCode)
    }
}
