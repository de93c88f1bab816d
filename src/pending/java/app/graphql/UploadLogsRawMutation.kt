package app.graphql

import app.api.adapter.CreateLogsRawAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

class UploadLogsRawMutation(
    val deviceId: String,
    val rawLogsAsHex: String,
) : t_2 {
    companion object {
        internal const val OPERATION_ID: String =
            "4f86d9c95c7e1e20e412e02e7d6fbdd8901f897cd722ccae551bc1ab4041cd2a"

        /**
         * The $rawLogsAsHex variable feeds the logs argument of createLogsRaw. That field has no
         * selection set, so it returns a scalar.
         */
        internal const val QUERY_DOCUMENT: String =
            "mutation uploadLogsRaw(${'$'}deviceId: ID!, ${'$'}rawLogsAsHex: String!) { createLogsRaw(deviceId: ${'$'}deviceId, logs: ${'$'}rawLogsAsHex) }"

    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = QUERY_DOCUMENT

    override fun a(): String = "uploadLogsRaw"

    override fun b(): v_2 = c_2.c(CreateLogsRawAdapter, false)

    /**
     * Both values are written as strings. rawLogsAsHex is sent unchanged, so it must already be
     * hex text.
     */
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("deviceId")
        c_2.a.b(writer, customScalarAdapters, deviceId)
        writer.k0("rawLogsAsHex")
        c_2.a.b(writer, customScalarAdapters, rawLogsAsHex)
    }

    /**
     * The full rawLogsAsHex string is included, so this output grows with the log.
     */
    override fun toString(): String = "UploadLogsRawMutation(deviceId=$deviceId, rawLogsAsHex=$rawLogsAsHex)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UploadLogsRawMutation

        return deviceId == other.deviceId &&
            rawLogsAsHex == other.rawLogsAsHex
    }

    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = 31 * result + rawLogsAsHex.hashCode()
        return result
    }
}
