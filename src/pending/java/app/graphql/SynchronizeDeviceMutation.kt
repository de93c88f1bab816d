package app.graphql

import app.api.adapter.SynchronizeDeviceDocument
import app.input.AccessoryUpdate
import adapters.InputAdapter

/**
 * Sends an AccessoryUpdate as the SynchronizeDeviceInput payload for the device id. The response
 * selects only id.
 */
class SynchronizeDeviceMutation(
    val id: String,
    val payload: AccessoryUpdate,
) : d7.t_2 {
    companion object {
        val OPERATION_NAME = "synchronizeDevice"
    }

    // Operation name
    override fun a(): String = OPERATION_NAME

    // Response adapter
    override fun b(): d7.v_2 {
        return d7.c_2.c(SynchronizeDeviceDocument, false)
    }

    // Operation id
    override fun c(): String = "7b6db17c0539c7c7134ef7a4bf7716db560ce6bad3878cf836c3c28345a5f42c"

    // Mutation document
    override fun d(): String {
        return "mutation $OPERATION_NAME(\$id: ID!, \$payload: SynchronizeDeviceInput!) { synchronizeDevice(id: \$id, payload: \$payload) { id } }"
    }

    // Writes the operation variables
    override fun e(
        writer: h7.f_2,
        customScalarAdapters: d7.j_2,
    ) {
        writer.k0("id")
        d7.c_2.a.b(writer, customScalarAdapters, this.id)
        writer.k0("payload")
        // $payload is declared non-null, so it is always written. It goes through
        // InputAdapter.deviceStatusAdapter rather than a plain scalar adapter.
        d7.c_2
            .c(InputAdapter.deviceStatusAdapter, false)
            .b(writer, customScalarAdapters, this.payload)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SynchronizeDeviceMutation) return false
        if (this.id != other.id) return false
        if (this.payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds id and then payload with multiplier 31, matching the two fields equals compares.
        var result = id.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "SynchronizeDeviceMutation(id=$id, payload=$payload)"
    }
}
