package app.api.adapter

import app.graphql.AccessToken
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object AccessTokenAdapter : Interceptor<AccessToken> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessToken {
        var accessToken: String? = null
        // Any selectName result other than 0, the index of "accessToken" in RESPONSE_NAMES, ends
        // the loop.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A token still null after reading goes to throwMissingField instead of into AccessToken.
        return AccessToken(
            accessToken = accessToken ?: throwMissingField(reader, "accessToken")
        )
    }

    /**
     * Writes only the field; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessToken) {
        writer.name("accessToken") 
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("accessToken")
}
