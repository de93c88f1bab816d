package app.graphql

import app.api.adapter.UpdateLanlaVelAdapter
import app.input.AudioDisplayInput
import adapters.TypeAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import h7.f_2

data class UpdateLanlaVelMutation2(val deviceId: String, val payload: AudioDisplayInput) : t_2 {
    override fun a() = "updateLanlaVel"

    override fun b() = c_2.c(
        UpdateLanlaVelAdapter, 
        false
    )

    /**
     * Writes deviceId then payload, in the order the variables are declared in d(). Both are
     * non-null there (ID!, LanlaVelUpdateInput!), so neither key is ever skipped.
     */
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("deviceId")
        c_2.a.b(writer, customScalarAdapters, deviceId)
        writer.k0("payload")
        c_2.c(TypeAdapter.KEY_GARAGE_UPDATE_INPUT, false).b(writer, customScalarAdapters, payload)
    }

    override fun c() = "636029aeef9280e347c53237867a93121cb8aced7e238ab84c9501811274ef8d"

    override fun d() = """mutation updateLanlaVel(${'$'}deviceId: ID!, ${'$'}payload: LanlaVelUpdateInput!) { updateLanlaVel(deviceId: ${'$'}deviceId, payload: ${'$'}payload) { deviceId } }"""

    /**
     * Prints the name without the 2 suffix, so log text will not match this class name.
     */
    override fun toString() = "UpdateLanlaVelMutation(deviceId=$deviceId, payload=$payload)"

    companion object
}
