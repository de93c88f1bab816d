/*
 * Wraps one ChangeRemoteAccessInput as the changeRemoteAccess GraphQL mutation. serializeVariables
 * writes it under the single variable payload, document() supplies the query text that refers to
 * $payload, and adapter() parses the reply's data object. The mutation selects no subfields.
 */
package app.graphql

import app.api.adapter.ChangeRemoteAccessAdapter
import app.input.ChangeRemoteAccessInput
import adapters.TypeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter

data class ChangeRemoteAccessMutation(val payload: ChangeRemoteAccessInput) : Mutation<ChangeRemoteAccessData> {
    override fun name() = "changeRemoteAccess"

    override fun adapter() = ChangeRemoteAccessAdapter.obj(
        false
    )

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("payload")
        // The payload key is always written, matching the non-null ChangeRemoteAccessInput!
        // declaration, and TypeAdapter.CHANGE_REMOTE_ACCESS_INPUT serializes its fields.
        TypeAdapter.CHANGE_REMOTE_ACCESS_INPUT.obj(false).toJson(writer, customScalarAdapters, payload)
    }

    override fun id() = "d08d32bc3240ead30055e1acd7157303d17fea62c98f7d999f9566b04a390d7d"

    override fun document() = """mutation changeRemoteAccess(${'$'}payload: ChangeRemoteAccessInput!) { changeRemoteAccess(payload: ${'$'}payload) }"""

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    companion object
}
