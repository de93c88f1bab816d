/*
 * Describes the deleteFingerprint mutation: it carries one fingerprint ID, writes it as the
 * fingerprintId variable and parses the reply into DeleteFingerprintData through
 * DeleteFingerprintAdapter. The Apollo runtime reads id(), document() and name() to label the
 * request, calls serializeVariables() to fill the variables and uses adapter() on the response.
 */
package app.graphql

import app.api.adapter.DeleteFingerprintAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

class DeleteFingerprintMutation(
    val fingerprintId: String,
) : Mutation<DeleteFingerprintData> {
    companion object {
        internal const val OPERATION_ID: String =
            "0b414ffff178e458405bc882e539075fe628dc2e57e1bb60a03a8a0818f8034f"

        /**
         * The variable is named fingerprintId but is passed to the field's id argument. Renaming
         * the variable means changing the key written in serializeVariables() as well.
         */
        internal const val QUERY_DOCUMENT: String =
            "mutation deleteFingerprint(${'$'}fingerprintId: ID!) { deleteFingerprint(id: ${'$'}fingerprintId) }"

    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "deleteFingerprint"

    override fun adapter(): com.apollographql.apollo.api.Adapter<DeleteFingerprintData> = DeleteFingerprintAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This key must match $fingerprintId in QUERY_DOCUMENT. Otherwise the required ID!
        // variable has no value and the request fails validation.
        writer.name("fingerprintId")
        StringAdapter.toJson(writer, customScalarAdapters, fingerprintId)
    }

    override fun toString(): String = "DeleteFingerprintMutation(fingerprintId=$fingerprintId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFingerprintMutation

        return fingerprintId == other.fingerprintId
    }

    override fun hashCode(): Int {
        return fingerprintId.hashCode()
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
