/*
 * Reads and writes a ResetPassword result made of a required success flag and an optional message
 * string. ResetPasswordAdapter uses it for the nested resetPassword object.
 */
package app.api.adapter

import app.graphql.ResetPassword
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

object OperationResultAdapter: Adapter<ResetPassword> {
    private val RESPONSE_FIELDS = listOf(
        "success",
        "message",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPassword {
        var success: Boolean? = null
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // message is read with NullableStringAdapter, so a JSON null message is accepted,
                // and an absent message also stays null.
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only success is checked here: a response with a message but no success throws from
        // missingField.
        return ResetPassword(
            message = message,
            success = if (null == success) missingField(reader, "success") else success,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPassword) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        // message is always written, as a JSON null when the value is null.
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
