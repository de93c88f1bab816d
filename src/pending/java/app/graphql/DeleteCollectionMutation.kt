package app.graphql

import app.api.adapter.DeleteCollectionEntryAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

class DeleteCollectionMutation(
    val id: String,
) : t_2 {
    companion object {
        internal const val OPERATION_ID: String =
            "63398ce74539a5b2b873d1bd1425697132c935fa41badfdf7cff6b37cb9d990f"

        /**
         * The operation is named deleteCollection but calls deleteCollectionEntry. That field has
         * no selection set, so it returns a scalar.
         */
        internal const val QUERY_DOCUMENT: String =
            "mutation deleteCollection(${'$'}id: ID!) { deleteCollectionEntry(id: ${'$'}id) }"

    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = QUERY_DOCUMENT

    override fun a(): String = "deleteCollection"

    override fun b(): v_2 = c_2.c(DeleteCollectionEntryAdapter, false)

    /**
     * Only the key id is written, and it must equal the $id variable declared above.
     */
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("id")
        c_2.a.b(writer, customScalarAdapters, id)
    }

    override fun toString(): String = "DeleteCollectionMutation(id=$id)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteCollectionMutation

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
