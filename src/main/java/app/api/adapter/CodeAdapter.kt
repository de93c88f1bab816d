/*
 * Maps the one-key JSON object {"code": string} to GetPasswordResetCode and back. fromJson gathers
 * the key in a loop and then builds the value, and toJson writes the same key in the same form.
 */
package app.api.adapter

import app.graphql.GetPasswordResetCode
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads the single code field of GetPasswordResetCode. PasswordResetCodeAdapter wraps it with
 * false.obj(), which opens and closes the object.
 */
object CodeAdapter : Adapter<GetPasswordResetCode> {
    /**
     * The loop runs because selectName reports one key per call. Index 0 stores the string and any
     * other result ends the loop. If code appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPasswordResetCode {
        var code: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so a response without code fails here instead of yielding a value
        // with no code.
        return GetPasswordResetCode(
            code = code ?: missingField(reader, "code")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPasswordResetCode) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }

    /**
     * Index 0 in this list is the 0 branch in fromJson, so a new name needs its own branch at its
     * index.
     */
    val RESPONSE_NAMES = listOf("code")
}
