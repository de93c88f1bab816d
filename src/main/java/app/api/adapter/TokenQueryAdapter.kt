/*
 * Converts a token query result, a required "token" object, between JSON and TokenData.
 * AccessTokenAdapter handles the nested object.
 */
package app.api.adapter

import app.graphql.Token
import app.graphql.TokenData
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object TokenQueryAdapter : Adapter<TokenData> {
    val RESPONSE_NAMES = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenData {
        var token: Token? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The obj wrapper is unbuffered, so the nested object is read directly from the
                // stream in one pass.
                0 -> token = AccessTokenAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent "token" key fails here; otherwise token is non-null for TokenData.
        if (token == null) missingField(reader, "token")
        return TokenData(token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenData) {
        writer.name("token")
        AccessTokenAdapter.obj(false).toJson(writer, customScalarAdapters, value.token)
    }

}
