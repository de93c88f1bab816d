package app.graphql

import app.api.adapter.DeleteLanlaVelPinMappingAdapter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Listener
import app.graphql.model.Request
import app.graphql.model.ResponseAdapter
import json.JsonWriter

/**
 * The property id is the ID! variable. The method id() returns the fixed operation identifier, and
 * the two are unrelated.
 */
data class DeleteLanlaVelPinMappingMutation(
    val id: String
) : Request {
    override fun name(): String = "deleteLanlaVelPinMapping"

    override fun id(): String =
        "fac39bb71a620cece53230a423b0f44c62a3c4dda471f81657aff15be15391f6"

    /**
     * There is no selection set, so the result is a scalar.
     */
    override fun document(): String =
        "mutation deleteLanlaVelPinMapping(\$id: ID!) { deleteLanlaVelPinMapping(id: \$id) }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        Adapters.idAdapter.dispatch(writer, customScalarAdapters, this.id)
    }

    companion object {}
    override fun responseAdapter(): ResponseAdapter<out Listener> = Adapters.obj(DeleteLanlaVelPinMappingAdapter, false)
}
