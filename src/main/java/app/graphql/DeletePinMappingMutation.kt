/*
 * Defines the deletePinMapping mutation, which removes one PIN mapping by its id and decodes the
 * reply through DeletePinMappingAdapter into DeletePinMappingData. Its only variable, id, is
 * written as a plain JSON string.
 */
package app.graphql

import app.api.adapter.DeletePinMappingAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

data class DeletePinMappingMutation(
    val id: String,
) : Mutation<DeletePinMappingData> {
    override fun name() = "deletePinMapping"

    override fun adapter() = DeletePinMappingAdapter.obj(false)

    override fun id() = "8eb6156c23bcea5c11f0296c1d756937c2b0c902524f426cbbd79d1dce26c4d9"

    /**
     * deletePinMapping has no selection set, so the server returns a scalar result rather than an
     * object.
     */
    override fun document() = "mutation deletePinMapping(\$id: ID!) { deletePinMapping(id: \$id) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        // An ID variable travels as a JSON string, so StringAdapter fits $id: ID!.
        StringAdapter.toJson(writer, customScalarAdapters, this.id)
    }
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    companion object

}
