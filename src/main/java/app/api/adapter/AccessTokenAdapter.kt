/*
 * Converts between AccessToken and a JSON object with one required string field, "accessToken",
 * reading it by name and writing it back by name.
 */
package app.api.adapter

import app.graphql.Token as AccessToken
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object AccessTokenAdapter : Adapter<AccessToken> {

    /**
     * selectName gives the index of the next field name in RESPONSE_NAMES. Index 0 stores the
     * string, and any other result ends the loop, so the null check below runs only once the loop
     * has finished.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessToken {
        var accessToken: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A token still null after reading goes to missingField instead of into AccessToken.
        return AccessToken(
            accessToken = accessToken ?: missingField(reader, "accessToken")
        )
    }

    /**
     * Only the name and value are written here, so the caller must already have opened the
     * enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessToken) {
        writer.name("accessToken") 
        StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

    }

    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches match.
     */
    val RESPONSE_NAMES = listOf("accessToken")
}
