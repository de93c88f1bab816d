/*
 * Describes the sendBridgeCommand mutation: it carries one SendBridgeCommandInput and writes it as
 * the payload variable through InputAdapter.sendCommandAdapter. The selected response,
 * responseCode and responseMessage are read into SendBridgeCommandData via
 * SendBridgeCommandAdapter. The Apollo runtime takes the request's identity from id(), document()
 * and name(), the variables from serializeVariables() and the parser from adapter(). Equality
 * depends on payload alone.
 */
package app.graphql

import adapters.InputAdapter
import app.api.adapter.SendBridgeCommandAdapter
import app.input.SendBridgeCommandInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

class SendBridgeCommandMutation(
    val payload: SendBridgeCommandInput,
) : Mutation<SendBridgeCommandData> {
    companion object {
        internal const val OPERATION_ID: String =
            "7fc91ab5bdf65f9f598d42ad5c978dc1603f4e4e9ec4edd35823aa7a01aa4398"

        /**
         * The three selected fields are the ones SendBridgeCommand holds; of these, the class
         * allows only responseMessage to be null.
         */
        internal const val QUERY_DOCUMENT: String =
            "mutation sendBridgeCommand(${'$'}payload: SendBridgeCommandInput!) { sendBridgeCommand(payload: ${'$'}payload) { response responseCode responseMessage } }"

    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "sendBridgeCommand"

    override fun adapter(): Adapter<SendBridgeCommandData> = SendBridgeCommandAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("payload")
        // obj(false) wraps the input adapter as an unbuffered object adapter, the same wrapping
        // that adapter() uses for the result.
        InputAdapter.sendCommandAdapter.obj(false).toJson(writer, customScalarAdapters, payload)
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

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
