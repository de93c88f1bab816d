package app.api.adapter

import app.graphql.GetPasswordResetCode
import com.apollographql.apollo3.api.Adapter
import app.graphql.model.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

/**
 * Reads the single code field of GetPasswordResetCode. PasswordResetCodeAdapter wraps it with
 * obj(false), which opens and closes the object.
 */
object CodeAdapter : Adapter<GetPasswordResetCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPasswordResetCode {
        var code: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so an absent code is an error and is never replaced by a default
        // string.
        return GetPasswordResetCode(
            code = code ?: missingField(reader, "code")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPasswordResetCode) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }

    val RESPONSE_NAMES = listOf("code")
}
