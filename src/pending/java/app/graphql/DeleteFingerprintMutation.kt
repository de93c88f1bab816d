package app.graphql

import app.api.adapter.DeleteFingerprintAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

class DeleteFingerprintMutation(
    val fingerprintId: String,
) : t_2 {
    companion object {
        internal const val OPERATION_ID: String =
            "0b414ffff178e458405bc882e539075fe628dc2e57e1bb60a03a8a0818f8034f"

        /**
         * The $fingerprintId variable is passed as the id argument. The field has no selection
         * set, so it returns a scalar.
         */
        internal const val QUERY_DOCUMENT: String =
            "mutation deleteFingerprint(${'$'}fingerprintId: ID!) { deleteFingerprint(id: ${'$'}fingerprintId) }"

    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = QUERY_DOCUMENT

    override fun a(): String = "deleteFingerprint"

    override fun b(): v_2 = c_2.c(DeleteFingerprintAdapter, false)

    /**
     * The key must be fingerprintId, the variable name, not id, the argument name it feeds.
     */
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("fingerprintId")
        c_2.a.b(writer, customScalarAdapters, fingerprintId)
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
}
