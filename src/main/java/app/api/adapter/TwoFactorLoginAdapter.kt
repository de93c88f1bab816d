package app.api.adapter

import com.apollographql.apollo.api.obj
import app.graphql.TwoFactorLogin
import app.graphql.TwoFactorLoginData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for the `TwoFactorLogin` mutation response.
 *
 * Maps the response to [TwoFactorLoginData] and reads the nested login result
 * through [LoginResultAdapter].
 */
object TwoFactorLoginAdapter : Adapter<TwoFactorLoginData> {
    private val RESPONSE_NAMES = listOf("twoFactorLogin")

    /**
     * Only `twoFactorLogin` is recognised. Index 0 matches its place in RESPONSE_NAMES, and any
     * other result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TwoFactorLoginData {
        var twoFactorLogin: TwoFactorLogin? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> twoFactorLogin = LoginResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent key throws through missingField rather than yielding a null login.
        return TwoFactorLoginData(
            twoFactorLogin ?: missingField(reader, "twoFactorLogin"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TwoFactorLoginData) {
        val v = value
        writer.name("twoFactorLogin")
        // The adapter and flag must match resolve so the nested result is handled the same way in
        // both directions.
        LoginResultAdapter.obj(false).toJson(writer, customScalarAdapters, v.twoFactorLogin)
    }
}
