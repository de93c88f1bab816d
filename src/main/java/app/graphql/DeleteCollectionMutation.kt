/*
 * Describes the deleteCollection mutation, which sends one ID to the deleteCollectionEntry field
 * and reads the reply through DeleteCollectionEntryAdapter. The id is written as the only
 * variable, and equality and hashing use only that id, so two instances with the same id compare
 * equal.
 */
package app.graphql

import app.api.adapter.DeleteCollectionEntryAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

class DeleteCollectionMutation(
    val id: String,
) : Mutation<DeleteCollectionEntryData> {
    companion object {
        internal const val OPERATION_ID: String =
            "63398ce74539a5b2b873d1bd1425697132c935fa41badfdf7cff6b37cb9d990f"

        /**
         * The operation is named deleteCollection, while the field it calls is
         * deleteCollectionEntry; name() returns the operation name. Because the field has no
         * selection set, it yields a scalar or enum value.
         */
        internal const val QUERY_DOCUMENT: String =
            "mutation deleteCollection(${'$'}id: ID!) { deleteCollectionEntry(id: ${'$'}id) }"

    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "deleteCollection"

    override fun adapter(): com.apollographql.apollo.api.Adapter<DeleteCollectionEntryData> = DeleteCollectionEntryAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // An ID! value travels as a JSON string, which is why StringAdapter writes it.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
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

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
