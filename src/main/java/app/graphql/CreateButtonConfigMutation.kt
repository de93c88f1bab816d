/*
 * Defines the createButtonConfig mutation, which sends one CreateButtonConfigInput as $payload and
 * selects only the new config's id. serializeVariables writes that input through the adapter
 * looked up for TypeAdapter.CREATE_BUTTON_CONFIG_INPUT. adapter() decodes replies into
 * CreateButtonConfigData through CreateButtonConfigAdapter.
 */
package app.graphql

import app.api.adapter.CreateButtonConfigAdapter
import app.graphql.AdapterCalls as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import app.input.CreateButtonConfigInput
import com.apollographql.apollo.api.json.JsonWriter
import adapters.TypeAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class CreateButtonConfigMutation(
    val payload: CreateButtonConfigInput,
) : Mutation<CreateButtonConfigData> {
    override fun name() = "createButtonConfig"

    /**
     * Adapters is an import alias for AdapterCalls; both adapter lookups in this class pass false
     * as the second argument.
     */
    override fun adapter() = Adapters.adapterOf(CreateButtonConfigAdapter, false)

    override fun id() = "72cc4e33c30cf92b0e18ba03a4b5476375cd298d8e8fb5daef99db07f9920ce6"

    override fun document() = "mutation createButtonConfig(\$payload: CreateButtonConfigInput!) { createButtonConfig(payload: \$payload) { id } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must be "payload" to fill $payload in document(); without it the required input
        // is missing.
        writer.name("payload")
        Adapters.adapterOf(TypeAdapter.CREATE_BUTTON_CONFIG_INPUT, false).toJson(writer, customScalarAdapters, this.payload)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    companion object
}
