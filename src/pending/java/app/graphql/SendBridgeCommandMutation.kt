package app.graphql

import adapters.InputAdapter
import app.api.adapter.SendBridgeCommandAdapter
import app.input.SendBridgeCommandInput
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

class SendBridgeCommandMutation(
    val payload: SendBridgeCommandInput,
) : t_2 {
    companion object {
        internal const val OPERATION_ID: String =
            "7fc91ab5bdf65f9f598d42ad5c978dc1603f4e4e9ec4edd35823aa7a01aa4398"

        /**
         * Selects response, responseCode and responseMessage, the three fields of
         * SendBridgeCommand. Only responseMessage is nullable there.
         */
        internal const val QUERY_DOCUMENT: String =
            "mutation sendBridgeCommand(${'$'}payload: SendBridgeCommandInput!) { sendBridgeCommand(payload: ${'$'}payload) { response responseCode responseMessage } }"

    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = QUERY_DOCUMENT

    override fun a(): String = "sendBridgeCommand"

    override fun b(): v_2 = c_2.c(SendBridgeCommandAdapter, false)

    /**
     * payload is written with InputAdapter.sendCommandAdapter under the key payload, which must
     * equal the non-null $payload variable.
     */
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("payload")
        c_2.c(InputAdapter.sendCommandAdapter, false).b(writer, customScalarAdapters, payload)
    }

    override fun toString(): String = "SendBridgeCommandMutation(payload=$payload)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendBridgeCommandMutation

        return payload == other.payload
    }

    override fun hashCode(): Int {
        return payload.hashCode()
    }
}
