package app.api.adapter

import app.graphql.Login
import app.graphql.UserAccount
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * Builds Login with no required-field checks. Any of the four keys may be absent, and the matching
 * property then stays null.
 */
object AuthTokensAdapter : a_2 {

    val RESPONSE_NAMES = listOf("accessToken", "refreshToken", "validationCode", "user")

    /**
     * Every key is written even when its value is null, so the output always carries all four
     * names.
     */
    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as Login
        writer.k0("accessToken")
        c_2.i.b(writer, customScalarAdapters, value.accessToken)
        writer.k0("refreshToken")
        c_2.i.b(writer, customScalarAdapters, value.refreshToken)
        writer.k0("validationCode")
        c_2.i.b(writer, customScalarAdapters, value.validationCode)

        writer.k0("user")
        c_2.b(c_2.c(UserNodeAdapter, true)).b(writer, customScalarAdapters, value.user)
    }

    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var accessToken: String? = null
        var refreshToken: String? = null
        var validationCode: String? = null
        var user: UserAccount? = null

        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> accessToken = c_2.i.a(reader, customScalarAdapters)
                1 -> refreshToken = c_2.i.a(reader, customScalarAdapters)
                2 -> validationCode = c_2.i.a(reader, customScalarAdapters)
                // This must use the same composition as the "user" write in b(), or a written user
                // will not read back.
                3 -> user = c_2.b(c_2.c(UserNodeAdapter, true)).a(reader, customScalarAdapters)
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
