/*
 * Converts a login result between JSON and Login; the result holds three optional strings and an
 * optional user object. Every field is nullable, so fromJson never reports a missing field, and an
 * absent key simply leaves its value null. Reading ends when selectName returns -1 at the end of
 * the object.
 */
package app.api.adapter

import app.graphql.Login
import app.graphql.UserAccount
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AuthTokensAdapter : Adapter<Login> {

    val RESPONSE_NAMES = listOf("accessToken", "refreshToken", "validationCode", "user")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Login) {
        writer.name("accessToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("refreshToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.name("validationCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationCode)

        writer.name("user")
        // The user object is wrapped as buffered (obj(true)) because UserNodeAdapter rewinds the
        // reader to read the same object a second time. nullable() handles a JSON null without
        // passing it to that adapter.
        UserNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Login {
        var accessToken: String? = null
        var refreshToken: String? = null
        var validationCode: String? = null
        var user: UserAccount? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> validationCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // This must use the same buffered, nullable wrapping as toJson so that the two
                // directions agree.
                3 -> user = UserNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Login(
            accessToken = accessToken,
            refreshToken = refreshToken,
            validationCode = validationCode,
            user = user
        )
    }
}
