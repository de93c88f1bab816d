package app.graphql

import app.api.adapter.PasswordResetCodeAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class GetPasswordResetCodeMutation(
    val email: String,
    val pin: String
) :
    t_2 {
    companion object {
        /**
         * Both variables are declared non-null (String!), matching the non-null Kotlin properties;
         * the reply selects only code.
         */
        val DOCUMENT: String = kotlin.run {
            "mutation getPasswordResetCode(${'$'}email: String!, ${'$'}pin: String!) { getPasswordResetCode(email: ${'$'}email, pin: ${'$'}pin) { code } }"
        }
    }

    override fun b(): v_2<Any> {
        return c_2.c(PasswordResetCodeAdapter, false)
    }

    override fun d(): String {
        return DOCUMENT
    }

    override fun c(): String {
        return "d5a0e0751dc77e50f2e6f4924c47a1355268b9d77a17643a314fc2e21dfa33c6"
    }

    /**
     * Must equal the operation name after mutation in DOCUMENT.
     */
    override fun a(): String {
        return "getPasswordResetCode"
    }

    override fun e(
        writer: f_2,
        customScalarAdapters: j_2
    ) {
        // Written keys must match the variable names declared in DOCUMENT, email and pin.
        writer.k0("email")
        c_2.a.b(writer, customScalarAdapters, email)
        writer.k0("pin")
        c_2.a.b(writer, customScalarAdapters, pin)
    }
}
