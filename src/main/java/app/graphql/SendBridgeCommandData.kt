/*
 * Wraps sendBridgeCommand as the Mutation.Data root of the mutation response. Equality and hash
 * come from that one field, and toString() labels it Data.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

class SendBridgeCommandData(
    val sendBridgeCommand: SendBridgeCommand,
) : Data {
    override fun toString(): String = "Data(sendBridgeCommand=$sendBridgeCommand)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendBridgeCommandData

        return sendBridgeCommand == other.sendBridgeCommand
    }

    override fun hashCode(): Int {
        return sendBridgeCommand.hashCode()
    }
}
