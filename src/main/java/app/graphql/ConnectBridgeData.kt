/*
 * Wraps the connectBridge field as the Mutation.Data root of a mutation response. Two instances
 * are equal exactly when their connectBridge values are equal, and hashCode() reuses that value's
 * hash.
 */
package app.graphql

import com.apollographql.apollo.api.Mutation.Data

class ConnectBridgeData(
    val connectBridge: ConnectBridge,
) : Data {
    override fun toString(): String = "Data(connectBridge=$connectBridge)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectBridgeData

        return connectBridge == other.connectBridge
    }

    override fun hashCode(): Int {
        return connectBridge.hashCode()
    }
}
