package app.api.adapter

import app.graphql.CheckAuthCodeResult
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

object ResultStatusAdapter : a_2 {
    val RESPONSE_NAMES = listOf("success", "message")

    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var success: Boolean? = null
        var message: String? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> success = c_2.f.a(reader, customScalarAdapters)
                1 -> message = c_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only "success" is required. "message" may be absent and reaches CheckAuthCodeResult as
        // null.
        if (success == null) j7_2.d(reader, "success")
        return CheckAuthCodeResult(
            message = message,
            success = success
        )
    }

    /**
     * Both keys are always written, and "message" is written even when it is null.
     */
    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as CheckAuthCodeResult
        writer.k0("success")
        c_2.f.b(writer, customScalarAdapters, value.success)
        writer.k0("message")
        c_2.i.b(writer, customScalarAdapters, value.message)
    }
}
