package app.api.adapter

import app.graphql.LogoutData
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * The whole result is one Boolean stored under the "logout" key.
 */
object LogoutAdapter : a_2 {
    val RESPONSE_NAMES = listOf("logout")

    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var logout: Boolean? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> logout = c_2.f.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "logout" key is reported by name instead of passing null into LogoutData.
        if (logout == null) j7_2.d(reader, "logout")
        return LogoutData(logout)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as LogoutData
        writer.k0("logout")
        c_2.f.b(writer, customScalarAdapters, value.logout)
    }

}
