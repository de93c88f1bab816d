/*
 * Defines the updateKeypad mutation, which sends a keypad's id and a KeypadUpdateInput and reads
 * back its deviceId. Apollo posts DOCUMENT with the variables written by serializeVariables. It
 * then decodes the reply through UpdateKeypadAdapter into UpdateKeypadData.
 */
package app.graphql

import app.api.adapter.UpdateKeypadAdapter
import adapters.TypeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.input.KeypadUpdateInput

data class UpdateKeypadMutation(
    val accessoryId: String,
    val payload: KeypadUpdateInput
) :
    Mutation<UpdateKeypadData> {
    companion object {
        /**
         * The variable is named accessoryId but feeds the server argument deviceId, so renaming
         * either side requires editing both this string and serializeVariables.
         */
        val DOCUMENT: String = kotlin.run {
            "mutation updateKeypad(${'$'}accessoryId: ID!, ${'$'}payload: KeypadUpdateInput!) { updateKeypad(deviceId: ${'$'}accessoryId, payload: ${'$'}payload) { deviceId } }"
        }
    }

    override fun adapter(): Adapter<UpdateKeypadData> {
        return UpdateKeypadAdapter.obj(false)
    }

    override fun document(): String {
        return DOCUMENT
    }

    override fun id(): String {
        return "0b8d1c2b7a1551adb541f1c3d82612e3337d8817ce62a270ba6fbacbc60524e8"
    }

    override fun name(): String {
        return "updateKeypad"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    , withDefaultValues: Boolean) {
        // The keys are the variable names accessoryId and payload, not the argument deviceId, and
        // the ID value is written as a JSON string.
        writer.name("accessoryId")
        StringAdapter.toJson(writer, customScalarAdapters, accessoryId)
        writer.name("payload")
        // KEYPAD_UPDATE_INPUT writes the whole input object under the payload key.
        TypeAdapter.KEYPAD_UPDATE_INPUT.obj(false)
            .toJson(writer, customScalarAdapters, payload)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
