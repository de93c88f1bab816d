/*
 * Describes the deleteLanlaVelPinMapping GraphQL mutation: it sends one ID and gets back a scalar
 * result field, which DeleteLanlaVelPinMappingAdapter decodes into DeleteLanlaVelPinMappingData.
 */
package app.graphql

import app.api.adapter.DeleteLanlaVelPinMappingAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

data class DeleteLanlaVelPinMappingMutation(
    val id: String
) : Mutation<DeleteLanlaVelPinMappingData> {
    override fun name(): String = "deleteLanlaVelPinMapping"

    override fun id(): String =
        "fac39bb71a620cece53230a423b0f44c62a3c4dda471f81657aff15be15391f6"

    /**
     * The result field is a scalar, so the document carries no selection set or fragments.
     */
    override fun document(): String =
        "mutation deleteLanlaVelPinMapping(\$id: ID!) { deleteLanlaVelPinMapping(id: \$id) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        // The ID! variable is written with the plain string adapter, so the id goes out as a JSON
        // string.
        StringAdapter.toJson(writer, customScalarAdapters, this.id)
    }

    companion object {}
    override fun adapter(): com.apollographql.apollo.api.Adapter<DeleteLanlaVelPinMappingData> = DeleteLanlaVelPinMappingAdapter.obj(false)

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
