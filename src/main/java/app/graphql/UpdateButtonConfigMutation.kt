/*
 * Defines the updateButtonConfig mutation, which sends a config id and an UpdateButtonConfigInput
 * and reads back the updated config's id. Apollo posts DOCUMENT with the variables written by
 * serializeVariables. It then decodes the reply through UpdateButtonConfigAdapter into
 * UpdateButtonConfigData.
 */
package app.graphql

import app.api.adapter.UpdateButtonConfigAdapter
import adapters.InputAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.input.UpdateButtonConfigInput

data class UpdateButtonConfigMutation(
    val buttonConfigId: String,
    val payload: UpdateButtonConfigInput
) :
    Mutation<UpdateButtonConfigData> {
    companion object {
        /**
         * The buttonConfigId variable is declared ID! and feeds the server argument named id, so
         * renaming it means editing both this string and serializeVariables.
         */
        val DOCUMENT: String = kotlin.run {
            "mutation updateButtonConfig(${'$'}buttonConfigId: ID!, ${'$'}payload: UpdateButtonConfigInput!) { updateButtonConfig(id: ${'$'}buttonConfigId, payload: ${'$'}payload) { id } }"
        }
    }

    override fun adapter(): Adapter<UpdateButtonConfigData> {
        return UpdateButtonConfigAdapter.obj(false)
    }

    override fun document(): String {
        return DOCUMENT
    }

    override fun id(): String {
        return "9f439b6ba3bb90d4bfd85b930fbc749afa4022f296362e388855715ae6f8fd0d"
    }

    override fun name(): String {
        return "updateButtonConfig"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    , withDefaultValues: Boolean) {
        writer.name("buttonConfigId")
        // ID values travel as JSON strings, so the plain StringAdapter writes buttonConfigId.
        StringAdapter.toJson(writer, customScalarAdapters, buttonConfigId)
        writer.name("payload")
        // The payload key must match the $payload variable, and the adapter wrapped with
        // obj(false) writes the input object as nested JSON.
        InputAdapter.ButtonPressAdapter.obj(false)
            .toJson(writer, customScalarAdapters, payload)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
