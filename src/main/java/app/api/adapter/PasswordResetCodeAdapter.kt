/*
 * Reads and writes the top-level data for the password reset code query, {"getPasswordResetCode":
 * {...}}. The nested object goes to CodeAdapter through a streaming obj(false) wrapper, and the
 * outer key is required.
 */
package app.api.adapter

import app.graphql.GetPasswordResetCode
import app.graphql.GetPasswordResetCodeData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PasswordResetCodeAdapter : Adapter<GetPasswordResetCodeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPasswordResetCodeData {
        var getPasswordResetCode: GetPasswordResetCode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) begins the nested object, lets CodeAdapter read code, and ends it,
                // without buffering. A repeated key re-parses and keeps the last object.
                0 -> getPasswordResetCode = CodeAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If getPasswordResetCode never appeared, missingField throws rather than returning data
        // with no code.
        return GetPasswordResetCodeData(
            getPasswordResetCode = getPasswordResetCode ?: missingField(reader, "getPasswordResetCode")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPasswordResetCodeData) {
        writer.name("getPasswordResetCode")
        // Uses the same wrapper as fromJson, so a written value reads back through it.
        CodeAdapter.obj(false).toJson(writer, customScalarAdapters, value.getPasswordResetCode)
    }

    /**
     * Index 0 is the single branch handled in fromJson.
     */
    val RESPONSE_NAMES = listOf("getPasswordResetCode")
}
