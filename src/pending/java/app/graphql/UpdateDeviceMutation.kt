package app.graphql

import adapters.TypeAdapter
import app.api.adapter.UpdateDeviceAdapter
import app.input.DeviceUpdateInput
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

class UpdateDeviceMutation(
    val id: String,
    val payload: DeviceUpdateInput,
) : t_2 {
    companion object {
        internal const val OPERATION_ID: String =
            "dcc66d4a064372139c82c5d128120dec5623484d2f512cb10fea87e5f7d8df14"

        /**
         * The document returns only the id of the updated device. The $id and $payload names here
         * must match the keys that e() writes.
         */
        internal const val QUERY_DOCUMENT: String =
            "mutation updateDevice(${'$'}id: ID!, ${'$'}payload: DeviceUpdateInput!) { updateDevice(id: ${'$'}id, payload: ${'$'}payload) { id } }"

    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = QUERY_DOCUMENT

    override fun a(): String = "updateDevice"

    override fun b(): v_2 = c_2.c(UpdateDeviceAdapter, false)

    /**
     * Writes id, then payload. payload goes through TypeAdapter.VARIANT_13, wrapped with c_2.c and
     * false in the same way as the result adapter in b().
     */
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("id")
        c_2.a.b(writer, customScalarAdapters, id)
        writer.k0("payload")
        c_2.c(TypeAdapter.VARIANT_13, false).b(writer, customScalarAdapters, payload)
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
        result = 31 * result + payload.hashCode()
        return result
    }
}
