/*
 * Defines the getPasswordResetCode mutation, which sends an email and a pin and reads back a code.
 * Apollo posts DOCUMENT with the two variables written by serializeVariables. It then decodes the
 * reply through PasswordResetCodeAdapter into GetPasswordResetCodeData.
 */
package app.graphql

import app.api.adapter.PasswordResetCodeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

data class GetPasswordResetCodeMutation(
    val email: String,
    val pin: String
) :
    Mutation<GetPasswordResetCodeData> {
    companion object {
        /**
         * Both variables are declared String!, so neither may be null, and ${'$'} yields the
         * literal dollar sign inside the Kotlin string.
         */
        val DOCUMENT: String = kotlin.run {
            "mutation getPasswordResetCode(${'$'}email: String!, ${'$'}pin: String!) { getPasswordResetCode(email: ${'$'}email, pin: ${'$'}pin) { code } }"
        }
    }

    override fun adapter(): com.apollographql.apollo.api.Adapter<GetPasswordResetCodeData> {
        // obj(false) wraps the adapter so it reads the response object without buffering it first.
        return PasswordResetCodeAdapter.obj(false)
    }

    override fun document(): String {
        return DOCUMENT
    }

    override fun id(): String {
        return "d5a0e0751dc77e50f2e6f4924c47a1355268b9d77a17643a314fc2e21dfa33c6"
    }

    override fun name(): String {
        return "getPasswordResetCode"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // Each variable is written as a name followed by its value, and the names email and pin
        // must match the declarations in DOCUMENT.
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, email)
        writer.name("pin")
        StringAdapter.toJson(writer, customScalarAdapters, pin)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
