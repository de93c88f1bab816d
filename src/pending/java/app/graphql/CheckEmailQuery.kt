package app.graphql

import app.api.adapter.CheckEmailAdapter
import app.graphql.model.A_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.v_2
import h7.f_2

/**
 * A query, not a mutation like the other operations here; the reply selects only available.
 */
data class CheckEmailQuery(
    val email: String
) :
    A_2 {
    companion object {
        val DOCUMENT: String = kotlin.run {
            "query checkEmail(${'$'}email: String!) { checkEmail(email: ${'$'}email) { available } }"
        }
    }

    override fun b(): v_2<Any> {
        return c_2.c(CheckEmailAdapter, false)
    }
    
    override fun d(): String {
        return DOCUMENT
    }

    override fun c(): String {
        return "f6b737e6974586b2eaabd9774bf037dd6a9e83505d09eb2ca501eb8c750c015e"
    }

    override fun a(): String {
        return "checkEmail"
    }

    override fun e(
        writer: f_2,
        customScalarAdapters: j_2
    ) {
        // The written key must equal the email variable declared in DOCUMENT.
        writer.k0("email")
        c_2.a.b(writer, customScalarAdapters, email)
    }
}
