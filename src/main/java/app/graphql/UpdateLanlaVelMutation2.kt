/*
 * Represents the updateLanlaVel mutation for one device. The deviceId and an AudioDisplayInput
 * payload are written as variables, document() passes both to updateLanlaVel, and the reply
 * selects only deviceId, which UpdateLanlaVelAdapter parses.
 */
package app.graphql

import app.api.adapter.UpdateLanlaVelAdapter
import app.input.AudioDisplayInput
import adapters.TypeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter

data class UpdateLanlaVelMutation2(val deviceId: String, val payload: AudioDisplayInput) : Mutation<UpdateLanlaVelData> {
    override fun name() = "updateLanlaVel"

    override fun adapter() = UpdateLanlaVelAdapter.obj(
        false
    )

    /**
     * Writes deviceId then payload, in the order the variables are declared in d(). Both are
     * non-null there (ID!, LanlaVelUpdateInput!), so neither key is ever skipped.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
        writer.name("payload")
        // TypeAdapter.AUDIO_DISPLAY_INPUT serializes the payload as a nested JSON object under the
        // payload key.
        TypeAdapter.AUDIO_DISPLAY_INPUT.obj(false).toJson(writer, customScalarAdapters, payload)
    }

    override fun id() = "636029aeef9280e347c53237867a93121cb8aced7e238ab84c9501811274ef8d"

    override fun document() = """mutation updateLanlaVel(${'$'}deviceId: ID!, ${'$'}payload: LanlaVelUpdateInput!) { updateLanlaVel(deviceId: ${'$'}deviceId, payload: ${'$'}payload) { deviceId } }"""

    /**
     * Overrides the data-class default, printing the name without the 2 suffix along with both
     * constructor values.
     */
    override fun toString() = "UpdateLanlaVelMutation(deviceId=$deviceId, payload=$payload)"

    /**
     * Same root description as the other mutations: a data field of type Mutation.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    companion object
}
