/*
 * Describes the updateDevice mutation: a device ID and a DeviceUpdateInput go out as the id and
 * payload variables, and UpdateDeviceAdapter parses the reply into UpdateDeviceData. The Apollo
 * runtime reads the operation's identity from id(), document() and name(), fills the variables map
 * through serializeVariables() and decodes the response with adapter(). Equality and hashing cover
 * both id and payload, so the same id with a different payload counts as a different operation.
 */
package app.graphql

import adapters.TypeAdapter
import app.api.adapter.UpdateDeviceAdapter
import app.input.DeviceUpdateInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

class UpdateDeviceMutation(
    val id: String,
    val payload: DeviceUpdateInput,
) : Mutation<UpdateDeviceData> {
    companion object {
        internal const val OPERATION_ID: String =
            "dcc66d4a064372139c82c5d128120dec5623484d2f512cb10fea87e5f7d8df14"

        /**
         * The document returns only the id of the updated device. The $id and $payload names here
         * must match the keys that serializeVariables() writes.
         */
        internal const val QUERY_DOCUMENT: String =
            "mutation updateDevice(${'$'}id: ID!, ${'$'}payload: DeviceUpdateInput!) { updateDevice(id: ${'$'}id, payload: ${'$'}payload) { id } }"

    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    /**
     * This is the same as the operation name in QUERY_DOCUMENT.
     */
    override fun name(): String = "updateDevice"

    override fun adapter(): Adapter<UpdateDeviceData> = UpdateDeviceAdapter.obj(false)

    /**
     * Writes id, then payload. payload goes through TypeAdapter.DEVICE_UPDATE_INPUT, wrapped with obj and
     * false in the same way as the result adapter in adapter().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("payload")
        TypeAdapter.DEVICE_UPDATE_INPUT.obj(false).toJson(writer, customScalarAdapters, payload)
    }

    override fun toString(): String = "UpdateDeviceMutation(id=$id, payload=$payload)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateDeviceMutation

        return id == other.id &&
            payload == other.payload
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The hash is 31 * i + p, with i the id hash and p the payload hash. It covers the same
        // two fields that equals() compares.
        result = 31 * result + payload.hashCode()
        return result
    }

    /**
     * Builds a root field named data typed Mutation, matching the mutation keyword in
     * QUERY_DOCUMENT.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
