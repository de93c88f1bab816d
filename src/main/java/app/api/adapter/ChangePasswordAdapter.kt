/*
 * Converts the single required "changePassword" object between JSON and ChangePasswordData.
 * UserPayloadAdapter handles the nested object in both directions.
 */
package app.api.adapter

import app.graphql.ChangePassword
import app.graphql.ChangePasswordData
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ChangePasswordAdapter : Adapter<ChangePasswordData> {
    val RESPONSE_NAMES = listOf("changePassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordData {
        var changePassword_: ChangePassword? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffered (obj(true)) because UserPayloadAdapter rewinds the reader to read the
                // object again for its account fields.
                0 -> changePassword_ = UserPayloadAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField returns Nothing, so past this line changePassword_ is known to be non-null.
        if (changePassword_ == null) missingField(reader, "changePassword")
        return ChangePasswordData(changePassword_)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordData) {
        writer.name("changePassword")
        UserPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.changePassword)
    }
}
