/*
 * Models the deleteSharing mutation, which takes one share ID and returns a scalar that
 * DeleteSharingAdapter decodes into DeleteSharingData. The companion fixes the operation name,
 * identifier and document, and serializeVariables writes shareId as a JSON string.
 */
package app.graphql

import app.api.adapter.DeleteSharingAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class DeleteSharingMutation(
    val shareId: String,
) : Mutation<DeleteSharingData> {

    companion object {

        val name: String = "deleteSharing"
        val id: String = "2596055413d8318fa336a6741510061bbe8ddd165f4720ef52be59b5b8d3fca4"

        val document: String = "mutation ${name}(\$shareId: ID!) { deleteSharing(shareId: \$shareId) }"
    }

    override fun name(): String = Companion.name

    override fun id(): String = Companion.id

    override fun document(): String = Companion.document

    override fun adapter(): Adapter<DeleteSharingData> = DeleteSharingAdapter.obj()

    /**
     * The written key must match the declared $shareId, because GraphQL rejects an operation whose
     * non-null variable is absent. ID values travel as JSON strings, so StringAdapter writes them.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("shareId")
        StringAdapter.toJson(writer, customScalarAdapters, shareId)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
