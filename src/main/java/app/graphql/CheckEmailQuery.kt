/*
 * Defines the checkEmail GraphQL query, which asks whether an email address is available. Apollo
 * sends DOCUMENT with the email written by serializeVariables. It then decodes the reply through
 * CheckEmailAdapter into CheckEmailData.
 */
package app.graphql

import app.api.adapter.CheckEmailAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

data class CheckEmailQuery(
    val email: String
) :
    Query<CheckEmailData> {
    companion object {
        /**
         * ${'$'} is a Kotlin template that yields a literal dollar sign, so the text sent reads
         * $email instead of inserting a property.
         */
        val DOCUMENT: String = kotlin.run {
            "query checkEmail(${'$'}email: String!) { checkEmail(email: ${'$'}email) { available } }"
        }
    }

    override fun adapter(): com.apollographql.apollo.api.Adapter<CheckEmailData> {
        return CheckEmailAdapter.obj(false)
    }
    
    override fun document(): String {
        return DOCUMENT
    }

    override fun id(): String {
        return "f6b737e6974586b2eaabd9774bf037dd6a9e83505d09eb2ca501eb8c750c015e"
    }

    override fun name(): String {
        return "checkEmail"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The key is written before its value and must match the $email variable declared in
        // DOCUMENT.
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, email)
    }

    /**
     * Describes the response root as a field named data of type Query, with no selections listed.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
}
