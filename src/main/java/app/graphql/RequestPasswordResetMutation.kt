/*
 * Defines the requestPasswordReset mutation, which sends an email and reads back a success flag
 * and an optional message. The operation is named requestPasswordReset, but the server field it
 * calls is resetPassword, so the value of name() differs from the response key.
 * ResetPasswordAdapter decodes the reply into ResetPasswordData.
 */
package app.graphql

import app.api.adapter.ResetPasswordAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

data class RequestPasswordResetMutation(
    val email: String
) :
    Mutation<ResetPasswordData> {
    companion object {
        val DOCUMENT: String = kotlin.run {
            "mutation requestPasswordReset(${'$'}email: String!) { resetPassword(email: ${'$'}email) { success message } }"
        }
    }

    override fun adapter(): Adapter<ResetPasswordData> {
        return ResetPasswordAdapter.obj(false)
    }

    override fun document(): String {
        return DOCUMENT
    }

    override fun id(): String {
        return "4977eda1ea5130159085aca9de646026e564c4650c4d063ce4a4781b3ba11c43"
    }

    override fun name(): String {
        // Must equal the operation name in DOCUMENT, not the field name resetPassword.
        return "requestPasswordReset"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // Only one variable is written, under the email key declared in DOCUMENT.
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, email)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
