package app.graphql

import app.api.adapter.DeletePinMappingAdapter
import app.graphql.model.Adapters
import app.graphql.model.Adapters.StringAdapter
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Request
import app.json.JsonWriter

data class DeletePinMappingMutation(
    val id: String,
) : Request {
    override fun name() = "deletePinMapping"

    override fun responseAdapter() = Adapters.adapterOf(DeletePinMappingAdapter, false)

    override fun id() = "8eb6156c23bcea5c11f0296c1d756937c2b0c902524f426cbbd79d1dce26c4d9"

    /**
     * deletePinMapping has no selection set, so the response field is a scalar.
     */
    override fun document() = "mutation deletePinMapping(\$id: ID!) { deletePinMapping(id: \$id) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        // Written as a JSON string, the form an ID! variable expects.
        StringAdapter.toJson(writer, customScalarAdapters, this.id)
    }

    companion object
}
