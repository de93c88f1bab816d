package app.api.adapter

import app.graphql.ChangePassword
import app.graphql.ChangePasswordData
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters as j_2
import com.apollographql.apollo.api.json.JsonReader as e_2
import com.apollographql.apollo.api.json.JsonWriter as f_2

/**
 * Wraps "changePassword". The payload goes through UserPayloadAdapter, using the same flag in a()
 * and b().
 */
object ChangePasswordAdapter : a_2<ChangePasswordData> {
    val RESPONSE_NAMES = listOf("changePassword")

    override fun fromJson(reader: e_2, customScalarAdapters: j_2): ChangePasswordData {
        var changePassword_: ChangePassword? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> changePassword_ = UserPayloadAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Runs after the loop, so it is reported by name only if "changePassword" never appeared
        // in the input.
        if (changePassword_ == null) missingField(reader, "changePassword")
        return ChangePasswordData(changePassword_)
    }

    override fun toJson(writer: f_2, customScalarAdapters: j_2, value: ChangePasswordData) {
        value as ChangePasswordData
        writer.name("changePassword")
        UserPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.changePassword)
    }
}
