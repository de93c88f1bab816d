package app.graphql

import app.api.adapter.ResetPasswordAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

/**
 * Operation name requestPasswordReset differs from its root field resetPassword; response classes
 * follow the field name.
 */
data class RequestPasswordResetMutation(
    val email: String
) :
    t_2 {
    companion object {
        val DOCUMENT: String = kotlin.run {
            "mutation requestPasswordReset(${'$'}email: String!) { resetPassword(email: ${'$'}email) { success message } }"
        }
    }

    override fun b(): v_2<Any> {
        return c_2.c(ResetPasswordAdapter, false)
    }

    override fun d(): String {
        return DOCUMENT
    }

    override fun c(): String {
        return "4977eda1ea5130159085aca9de646026e564c4650c4d063ce4a4781b3ba11c43"
    }

    /**
     * Must stay the operation name, not the root field name resetPassword.
     */
    override fun a(): String {
        return "requestPasswordReset"
    }

    override fun e(
        writer: f_2,
        customScalarAdapters: j_2
    ) {
        writer.k0("email")
        c_2.a.b(writer, customScalarAdapters, email)
    }
}
