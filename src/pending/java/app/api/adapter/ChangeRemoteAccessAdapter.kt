package app.api.adapter

import app.graphql.ChangeRemoteAccessData
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * The result is one Boolean under "changeRemoteAccess", read and written through the same c_2.f
 * adapter.
 */
object ChangeRemoteAccessAdapter : a_2 {
    val RESPONSE_NAMES = listOf("changeRemoteAccess")

    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var changeRemoteAccess: Boolean? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> changeRemoteAccess = c_2.f.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The key is required. Its absence is reported by name rather than passing null into
        // ChangeRemoteAccessData.
        if (changeRemoteAccess == null) j7_2.d(reader, "changeRemoteAccess")
        return ChangeRemoteAccessData(changeRemoteAccess)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as ChangeRemoteAccessData
        writer.k0("changeRemoteAccess")
        c_2.f.b(writer, customScalarAdapters, value.changeRemoteAccess)
    }

}
