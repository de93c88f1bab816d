/*
 * Describes the connectAccessory GraphQL mutation to the Apollo runtime: it holds one input
 * object, writes it as the payload variable, and supplies the adapter that parses the reply into
 * ConnectAccessoryData. The runtime reads id(), document() and name() to label the request, calls
 * serializeVariables() to fill the variables map and uses adapter() on the response. Equality and
 * hashing rest on payload alone.
 */
package app.graphql

import adapters.TypeAdapter
import app.api.adapter.ConnectAccessoryAdapter
import app.input.ConnectAccessoryInput
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

class ConnectAccessoryMutation(
    val payload: ConnectAccessoryInput,
) : Mutation<ConnectAccessoryData> {
    companion object {
        internal const val OPERATION_ID: String =
            "76e149ac757f3dee65c5813335a53c2ba57c5bca57da65fa806ec8cf2a765411"

        /**
         * The connectAccessory field has no selection set, so it returns a scalar or enum value;
         * the $payload name must match the key that serializeVariables() writes.
         */
        internal const val QUERY_DOCUMENT: String =
            "mutation connectAccessory(${'$'}payload: ConnectAccessoryInput!) { connectAccessory(payload: ${'$'}payload) }"

    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "connectAccessory"

    override fun adapter(): Adapter<ConnectAccessoryData> = ConnectAccessoryAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("payload")
        TypeAdapter.VARIANT_7.obj(false).toJson(writer, customScalarAdapters, payload)
    }

    override fun toString(): String = "ConnectAccessoryMutation(payload=$payload)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectAccessoryMutation

        return payload == other.payload
    }

    override fun hashCode(): Int {
        return payload.hashCode()
    }

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
