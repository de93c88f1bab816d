/*
 * Sends the synchronizeDevice mutation for one device ID with an AccessoryUpdate payload, and
 * reads back only the device's id. serializeVariables writes the ID as a string and hands the
 * payload to InputAdapter.DeviceStatusAdapter, whose JSON is sent as the SynchronizeDeviceInput!
 * variable. The reply is decoded into SynchronizeDeviceData through SynchronizeDeviceDocument.
 */
package app.graphql

import app.api.adapter.SynchronizeDeviceDocument
import app.input.AccessoryUpdate
import adapters.InputAdapter
import app.graphql.AdapterCalls
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

class SynchronizeDeviceMutation(
    val id: String,
    val payload: AccessoryUpdate,
) : com.apollographql.apollo.api.Mutation<SynchronizeDeviceData> {
    companion object {
        val OPERATION_NAME = "synchronizeDevice"
    }

    // Operation name
    override fun name(): String = OPERATION_NAME

    // Response adapter
    override fun adapter(): com.apollographql.apollo.api.Adapter<SynchronizeDeviceData> {
        return AdapterCalls.obj(SynchronizeDeviceDocument, false)
    }

    // Operation id
    override fun id(): String = "7b6db17c0539c7c7134ef7a4bf7716db560ce6bad3878cf836c3c28345a5f42c"

    // Mutation document
    override fun document(): String {
        // The reply selects only id, so nothing else about the device comes back from this call.
        return "mutation $OPERATION_NAME(\$id: ID!, \$payload: SynchronizeDeviceInput!) { synchronizeDevice(id: \$id, payload: \$payload) { id } }"
    }

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, this.id)
        // The payload object is written as the value of payload using
        // InputAdapter.DeviceStatusAdapter, wrapped by AdapterCalls.obj with false. The document
        // marks both id and payload as required.
        writer.name("payload")
        AdapterCalls
            .obj(InputAdapter.DeviceStatusAdapter, false)
            .toJson(writer, customScalarAdapters, this.payload)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SynchronizeDeviceMutation) return false
        if (this.id != other.id) return false
        if (this.payload != other.payload) return false
        return true
    }

    /**
     * Folds id, then payload, with the 31 multiplier, matching the two fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "SynchronizeDeviceMutation(id=$id, payload=$payload)"
    }

    /** The response type under the name the backend repository reads it by. */
    typealias Data = SynchronizeDeviceData
}
