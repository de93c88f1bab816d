/*
 * Describes the uploadLogsRaw mutation, which sends a device ID and a log payload already encoded
 * as a string to the createLogsRaw field. The scalar reply is parsed into CreateLogsRawData
 * through CreateLogsRawAdapter. Both values are written as string variables. No hex check is made
 * here; the string is sent as given. Equality and hashing use both values.
 */
package app.graphql

import app.api.adapter.CreateLogsRawAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

class UploadLogsRawMutation(
    val deviceId: String,
    val rawLogsAsHex: String,
) : Mutation<CreateLogsRawData> {
    companion object {
        internal const val OPERATION_ID: String =
            "4f86d9c95c7e1e20e412e02e7d6fbdd8901f897cd722ccae551bc1ab4041cd2a"

        /**
         * The variable rawLogsAsHex feeds the field's logs argument, so the variable name and the
         * argument name differ. Only the variable name has to match the key in
         * serializeVariables().
         */
        internal const val QUERY_DOCUMENT: String =
            "mutation uploadLogsRaw(${'$'}deviceId: ID!, ${'$'}rawLogsAsHex: String!) { createLogsRaw(deviceId: ${'$'}deviceId, logs: ${'$'}rawLogsAsHex) }"

    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "uploadLogsRaw"

    override fun adapter(): com.apollographql.apollo.api.Adapter<CreateLogsRawData> = CreateLogsRawAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
        // $deviceId is ID! and $rawLogsAsHex is String!. Both are required, so both keys must be
        // written.
        writer.name("rawLogsAsHex")
        StringAdapter.toJson(writer, customScalarAdapters, rawLogsAsHex)
    }

    /**
     * This prints the full rawLogsAsHex value, so the text grows with the log size.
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

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
