package app.graphql

import adapters.TypeAdapter
import app.api.adapter.ConnectAccessoryAdapter
import app.input.ConnectAccessoryInput
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

class ConnectAccessoryMutation(
    val payload: ConnectAccessoryInput,
) : t_2 {
    companion object {
        internal const val OPERATION_ID: String =
            "76e149ac757f3dee65c5813335a53c2ba57c5bca57da65fa806ec8cf2a765411"

        /**
         * connectAccessory has no selection set, so the mutation yields a scalar result.
         */
        internal const val QUERY_DOCUMENT: String =
            "mutation connectAccessory(${'$'}payload: ConnectAccessoryInput!) { connectAccessory(payload: ${'$'}payload) }"

    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = QUERY_DOCUMENT

    override fun a(): String = "connectAccessory"

    override fun b(): v_2 = c_2.c(ConnectAccessoryAdapter, false)

    /**
     * payload is serialized by TypeAdapter.VARIANT_7 under the key payload, which must match the
     * non-null $payload variable.
     */
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("payload")
        c_2.c(TypeAdapter.VARIANT_7, false).b(writer, customScalarAdapters, payload)
    }

    override fun toString(): String = "ConnectAccessoryMutation(payload=$payload)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectAccessoryMutation

        return payload == other.payload
    }

    /**
     * Hash and equality rest on payload alone, through the input type's own equals and hashCode.
     */
    override fun hashCode(): Int {
        return payload.hashCode()
    }
}
