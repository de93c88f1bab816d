package app.graphql

import app.api.adapter.CreateButtonConfigAdapter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Request
import app.input.CreateButtonConfigInput
import app.json.JsonWriter
import adapters.TypeAdapter

data class CreateButtonConfigMutation(
    val payload: CreateButtonConfigInput,
) : Request {
    override fun name() = "createButtonConfig"

    override fun responseAdapter() = Adapters.adapterOf(CreateButtonConfigAdapter, false)

    override fun id() = "72cc4e33c30cf92b0e18ba03a4b5476375cd298d8e8fb5daef99db07f9920ce6"

    /**
     * Selects only id, the sole field CreateButtonConfigPayload holds.
     */
    override fun document() = "mutation createButtonConfig(\$payload: CreateButtonConfigInput!) { createButtonConfig(payload: \$payload) { id } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("payload")
        // The payload is written as one JSON object, with field names taken from the input
        // adapter.
        Adapters.adapterOf(TypeAdapter.CREATE_BUTTON_CONFIG_INPUT, false).toJson(writer, customScalarAdapters, this.payload)
    }

    companion object
}
