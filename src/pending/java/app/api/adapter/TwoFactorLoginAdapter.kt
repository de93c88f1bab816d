package app.api.adapter

import app.graphql.TwoFactorLogin
import app.graphql.TwoFactorLoginData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter

/**
 * Adapter for the `TwoFactorLogin` mutation response.
 *
 * Maps the response to [TwoFactorLoginData] and reads the nested login result
 * through [LoginResultAdapter].
 */
object TwoFactorLoginAdapter : Interceptor {
    private val RESPONSE_NAMES = LockSettingsUi.singletonListOf("twoFactorLogin")

    /**
     * Only `twoFactorLogin` is recognised. Index 0 matches its place in RESPONSE_NAMES, and any
     * other result ends the loop.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var twoFactorLogin: TwoFactorLogin? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> twoFactorLogin = Adapters.obj(LoginResultAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent key throws through throwMissingField rather than yielding a null login.
        return TwoFactorLoginData(
            twoFactorLogin ?: throwMissingField(reader, "twoFactorLogin"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val v = value as TwoFactorLoginData
        writer.name("twoFactorLogin")
        // The adapter and flag must match resolve so the nested result is handled the same way in
        // both directions.
        Adapters.obj(LoginResultAdapter, false).toJson(writer, customScalarAdapters, v.twoFactorLogin)
    }
}
