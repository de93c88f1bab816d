/*
 * Converts the two-factor login result between JSON and TwoFactorLogin, which holds three optional
 * strings and an optional nested user. All four fields are nullable, so fromJson never calls
 * missingField. An absent key and a key set to JSON null both leave the field null. The user goes
 * through UserTypenameAdapter in a buffered, nullable wrapper, and toJson writes all four keys in
 * RESPONSE_NAMES order.
 */
package app.api.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.graphql.TwoFactorLogin
import app.graphql.User
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for the login result returned by `TwoFactorLogin`.
 *
 * Reads the four fields of the result and dispatches to [UserTypenameAdapter]
 * for the nested `User` data object.
 */
object LoginResultAdapter : Adapter<TwoFactorLogin> {
    private val RESPONSE_NAMES = arrayOf("accessToken", "refreshToken", "validationCode", "user").asList()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TwoFactorLogin {
        var accessToken: String? = null
        var refreshToken: String? = null
        var validationCode: String? = null
        var user: User? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> validationCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The true flag requests buffering, which UserTypenameAdapter's rewind needs.
                // nullable() lets a JSON null user become null.
                3 -> user = UserTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"accessToken":"a"} alone, refreshToken, validationCode and user all come out null.
        return TwoFactorLogin(
            accessToken = accessToken,
            refreshToken = refreshToken,
            validationCode = validationCode,
            user = user,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TwoFactorLogin) {
        val v = value
        val nullableStringAdapter = NullableStringAdapter
        writer.name("accessToken")
        // Null values are still written, as JSON null, so every key is present in the output.
        nullableStringAdapter.toJson(writer, customScalarAdapters, v.accessToken)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, customScalarAdapters, v.refreshToken)
        writer.name("validationCode")
        nullableStringAdapter.toJson(writer, customScalarAdapters, v.validationCode)
        val userTypenameAdapter = UserTypenameAdapter.obj(true)
        writer.name("user")
        userTypenameAdapter.nullable().toJson(writer, customScalarAdapters, v.user)
    }
}
