package app.api.adapter

import app.graphql.ChangePassword
import app.graphql.ChangePasswordData
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * Wraps "changePassword". The payload goes through UserPayloadAdapter, using the same flag in a()
 * and b().
 */
object ChangePasswordAdapter : a_2 {
    val RESPONSE_NAMES = listOf("changePassword")

    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var changePassword_: ChangePassword? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> changePassword_ = c_2.c(UserPayloadAdapter, true).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Runs after the loop, so it is reported by name only if "changePassword" never appeared
        // in the input.
        if (changePassword_ == null) j7_2.d(reader, "changePassword")
        return ChangePasswordData(changePassword_)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as ChangePasswordData
        writer.k0("changePassword")
        c_2.c(UserPayloadAdapter, true).b(writer, customScalarAdapters, value.changePassword)
    }
}
