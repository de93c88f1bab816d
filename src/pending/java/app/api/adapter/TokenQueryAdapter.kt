package app.api.adapter

import app.graphql.Token
import app.graphql.TokenData
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * Wraps the single "token" field, whose nested object is read and written through
 * AccessTokenAdapter.
 */
object TokenQueryAdapter : a_2 {
    val RESPONSE_NAMES = listOf("token")

    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var token: Token? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> token = c_2.c(AccessTokenAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The "token" key is required. Its absence is reported by name before TokenData is built.
        if (token == null) j7_2.d(reader, "token")
        return TokenData(token)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as TokenData
        writer.k0("token")
        c_2.c(AccessTokenAdapter, false).b(writer, customScalarAdapters, value.token)
    }

}
