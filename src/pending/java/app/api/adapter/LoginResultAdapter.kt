package app.api.adapter

import app.graphql.TwoFactorLogin
import app.graphql.User
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import json.JsonReader
import json.JsonWriter
import util.ArrayUtil

/**
 * Adapter for the login result returned by `TwoFactorLogin`.
 *
 * Reads the four fields of the result and dispatches to [UserTypenameAdapter]
 * for the nested `User` data object.
 */
object LoginResultAdapter : Interceptor {
    /**
     * Index order here drives the when branches in resolve: accessToken is 0, refreshToken 1,
     * validationCode 2 and user 3.
     */
    private val RESPONSE_NAMES = ArrayUtil.asList(arrayOf("accessToken", "refreshToken", "validationCode", "user"))

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var accessToken: String? = null
        var refreshToken: String? = null
        var validationCode: String? = null
        var user: User? = null

        // Fields may arrive in any order. Each branch overwrites its local, so a repeated key
        // keeps the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> refreshToken = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> validationCode = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // `user` goes through a nullable wrapper, so it may be absent from the object or
                // carried as a null value.
                3 -> user = Adapters.nullable(
                    Adapters.obj(UserTypenameAdapter, true),
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing here is required. A missing key leaves its property null, so callers must handle
        // null for every field, including user.
        return TwoFactorLogin(
            accessToken = accessToken,
            refreshToken = refreshToken,
            validationCode = validationCode,
            user = user,
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val v = value as TwoFactorLogin
        val nullableStringAdapter = Adapters.nullableStringAdapter
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, customScalarAdapters, v.accessToken)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, customScalarAdapters, v.refreshToken)
        writer.name("validationCode")
        nullableStringAdapter.toJson(writer, customScalarAdapters, v.validationCode)
        val userTypenameAdapter = Adapters.obj(UserTypenameAdapter, true)
        writer.name("user")
        // The nullable wrapper is used here as in resolve, so a null user is accepted on output.
        Adapters.nullable(userTypenameAdapter).toJson(writer, customScalarAdapters, v.user)
    }
}
